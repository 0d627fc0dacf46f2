/*
 * Turns drags on one selection handle into selection updates on a ReportTarget. onDragBegin
 * records which handle is being dragged and the anchor offset under it. onDragMove adds each delta
 * to a running total and reselects at the anchor combined with that total. onDragEnd and
 * onDragCancel both clear the drag state and show the handles again.
 */
package unnamed;

public final class SelectionHandleDragListener implements DragCallbacks {

	public final ReportTarget state;
	public final boolean isStartHandle;

	public SelectionHandleDragListener(ReportTarget state, boolean isStartHandle) {
		this.state = state;
		this.isStartHandle = isStartHandle;
	}

	@Override
	public final void onDragEnter(long position, Logger4 logger) {}

	@Override
	public final void onDragEnd() {
		ReportTarget target = this.state;
		target.setDragPart(null);
		target.setSelectionOffset(null);
		target.setHandlesVisible(true);
	}

	@Override
	public final void onDragCancel() {
		ReportTarget target = this.state;
		target.setDragPart(null);
		target.setSelectionOffset(null);
		target.setHandlesVisible(true);
	}

	@Override
	public final void onDragBegin() {
		// If there is no text layout yet, only the dragged part is set; the anchor, the offsets
		// and the handle visibility stay unchanged.
		boolean startHandle = isStartHandle;
		CursorSelectionPart part = startHandle ? CursorSelectionPart.SelectionStart : CursorSelectionPart.SelectionEnd;
		ReportTarget target = state;
		target.setDragPart(part);
		long handlePosition = SelectionUtils.toSelectionOffset(target.getHandleOffset(startHandle));
		TextFieldState textFieldState = target.textLayout;
		if (textFieldState != null) {
			TextLayoutResult layout = textFieldState.getLayout();
			if (layout != null) {
				long offset = target.selectionAnchor = layout.getOffset(handlePosition);
				target.setSelectionOffset(new OffsetOps(offset));
				// The running drag total and the pending offset are reset, so a new drag never
				// carries over anything from the previous one.
				target.dragPosition = 0L;
				target.pendingOffset = -1;
				textFieldState = target.textLayout;
				if (textFieldState != null) textFieldState.showHandles.setValue(Boolean.TRUE);
				target.setHandlesVisible(false);
			}
		}
	}

	@Override
	public final void onDragMove(long delta) {
		ReportTarget target = state;
		// Deltas are accumulated in dragPosition, so the selection offset is always the anchor
		// combined with the whole drag, not just the latest delta.
		long dragPosition = target.dragPosition = OffsetOps.add(target.dragPosition, delta);
		OffsetOps offset = new OffsetOps(OffsetOps.add(target.selectionAnchor, dragPosition));
		target.setSelectionOffset(offset);
		LayoutState layoutState = target.getLayoutState();
		OffsetOps textOffset = target.getTextOffset();
		textOffset.getClass();
		long packedOffset = textOffset.packedValue;
		boolean isStartHandle = this.isStartHandle;
		Logger4 logger = Defaults.logger;
		CallbackAdapter callback = new CallbackAdapter(9);
		// Reselects from the current text offset and passes which handle is moving; the handles
		// stay hidden for as long as the drag continues.
		target.updateSelection(layoutState, packedOffset, false, isStartHandle, logger, true, callback);
		target.setHandlesVisible(false);
	}

	@Override
	public final void onCancel() {}
}
