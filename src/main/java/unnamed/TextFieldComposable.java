/*
 * Composable body of a text field: it builds the field's modifier chain and runs the inner content
 * under it. On each call it either skips, when the composer reports nothing to recompose, or
 * builds the chain and composes TextFieldContent. Building the chain means setting the width
 * modifier, optionally adding a ScrollModifier for line limits and picking a scroll handler from
 * the scroller's orientation. It then chains the input, focus, selection, cursor and decoration
 * modifiers. The scroller's lastRange is overwritten on every recomposition, so it always holds
 * the range from the previous one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldComposable implements BinaryFunction {

	public final TextFieldValue textFieldValue;
	public final TextFieldState textFieldState;
	public final boolean singleLine;
	public final int maxLines;
	public final boolean clipEnabled;
	public final ScrollerState scrollerState;
	public final LayoutState layoutState;
	public final Preconditions fontResolver;
	public final Timer inputModifier;
	public final Timer focusModifier;
	public final Timer cursorModifier;
	public final Timer decorationModifier;
	public final CallbackRegistry densityContext;
	public final ReportTarget editController;
	public final boolean enabled;
	public final boolean readOnly;
	public final KeyboardOptions keyboardOptions;
	public final CoroutineScope inputService;
	public final Function1 textToolbar;
	public final TextFieldColors colors;
	public final Density density;

	public TextFieldComposable(
		TextFieldValue textFieldValue, TextFieldState textFieldState, int singleLine, int maxLines, boolean clipEnabled, ScrollerState scrollerState, LayoutState layoutState,
		Preconditions fontResolver, Timer inputModifier, Timer focusModifier, Timer cursorModifier, Timer decorationModifier, CallbackRegistry densityContext, ReportTarget editController,
		boolean enabled, boolean readOnly, KeyboardOptions keyboardOptions, CoroutineScope inputService, Function1 textToolbar, TextFieldColors colors, Density density) {
		this.textFieldValue = textFieldValue;
		this.textFieldState = textFieldState;
		this.singleLine = singleLine != 0;
		this.maxLines = maxLines;
		this.clipEnabled = clipEnabled;
		this.scrollerState = scrollerState;
		this.layoutState = layoutState;
		this.fontResolver = fontResolver;
		this.inputModifier = inputModifier;
		this.focusModifier = focusModifier;
		this.cursorModifier = cursorModifier;
		this.decorationModifier = decorationModifier;
		this.densityContext = densityContext;
		this.editController = editController;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.keyboardOptions = keyboardOptions;
		this.inputService = inputService;
		this.textToolbar = textToolbar;
		this.colors = colors;
		this.density = density;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		LayoutState layout = this.layoutState;
		long range = layout.range;

		Scope2 scope = (Scope2) o;
		// The composer decides from the low bits of the flags argument; a false answer skips
		// straight to the group end.
		int intValue = (Integer) o1;
		boolean shouldRecompose = scope.shouldRecompose(
			intValue & 1, (intValue & 3) != 2
		);
		if (shouldRecompose) {
			TextFieldState textFieldState1 = this.textFieldState;
			float width = ((DpValue) textFieldState1.widthState.getValue()).value;
			// A width of 0 dp passes NaN as the second bound instead of 0.
			float maxWidth = DpValue.isEqualTo(width, 0.0f) ? Float.NaN : width;
			Timer modifier = ModifierFactory.width(
				Modifier.Companion,
				width,
				maxWidth
			);
			int singleLineFlag = singleLine ? 1 : 0;
			int lines = maxLines;
			// The line limits are validated before either value is used.
			LineLimitChecks.validate(singleLineFlag, lines);
			TextFieldValue value = textFieldValue;
			// The ScrollModifier is added only when clipping is on and the field is not
			// single-line with unlimited lines; for example, singleLine with maxLines
			// Integer.MAX_VALUE gets none.
			if ((singleLineFlag != 1 || lines != Integer.MAX_VALUE) && clipEnabled) {
				modifier = modifier.then(new ScrollModifier(value, singleLineFlag, lines));
			}
			boolean changed = scope.changed(textFieldState1);
			Object remembered = scope.rememberedValue();
			// The callback is rebuilt only when textFieldState has changed or nothing has been
			// remembered yet, so recompositions with the same state reuse it.
			if (changed || remembered == ComposerKt.EMPTY) {
				remembered = new TextFieldCallback(textFieldState1, (byte) 15);
				scope.updateRememberedValue(remembered);
			}
			ProducerTask callback = (ProducerTask) remembered;
			ScrollerState scroller = scrollerState;
			Orientation orientation = (Orientation) scroller.orientationState.getValue();
			int zeroRange = TextRange.zero;
			// Picks the end of the range that changed since the last call. For example, with a
			// last range of (3, 5), a new range of (4, 5) gives 4 from the high half and (3, 7)
			// gives 7 from the low half. An unchanged (3, 5) falls back to TextRange.extractStart.
			int i = (int) (range >> 32);
			long lastRange = scroller.lastRange;
			if (i == (int) (lastRange >> 32)) {
				i = (int) (range & 4294967295L);
				if (i == (int) (lastRange & 4294967295L)) {
					i = TextRange.extractStart(range);
				}
			}
			// Stored after the comparison, so the next recomposition compares against this range.
			scroller.lastRange = range;
			ValueKey key = layout.key;
			SelectionInfo selectionInfo = ChannelFactory.create(fontResolver, key);
			int ordinal = orientation.ordinal();
			Timer scrollModifier;
			// Orientation ordinal 0 gets a PositionHandler and ordinal 1 a ScrollHandler; any
			// other ordinal calls Logger5.fail and returns null without composing.
			if (ordinal != 0) {
				if (ordinal == 1) {
					scrollModifier = new ScrollHandler(scroller, i, selectionInfo, callback);
				} else {
					Logger5.fail();
					return null;
				}
			} else {
				scrollModifier = new PositionHandler(scroller, i, selectionInfo, callback);
			}
			// Modifiers apply in chain order, so scroll handling comes before input and focus, and
			// the decoration modifier is last.
			Timer chain = FontCallback.extend(ModifierHelper.prepare(modifier)).then(scrollModifier).then(inputModifier).then(focusModifier).then(new SelectionModifier(value)).then(cursorModifier).then(decorationModifier);
			CallbackRegistry registry = densityContext;
			Timer provided = Provider.provide(chain, registry);
			Object content;
			// The content receives the same line count that was validated above.
			content = new TextFieldContent(editController, textFieldState1, enabled, readOnly, keyboardOptions, inputService, textToolbar, layout, colors, density, registry, lines);
			ComposeRunner.run(
				provided, ComposableLambda.create(
					1412697320,
					content,
					scope
				), scope, 48
			);
		} else {
			scope.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
