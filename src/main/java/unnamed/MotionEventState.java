/*
 * Reduces a touch state to one action code byte, computed once in the constructor. When the helper
 * Scene holds a MotionEvent, the code comes from its masked action and, on API 34 and up, its
 * classification; otherwise it is inferred from the pointer list. Classification, button and meta
 * state are copied from the event, or 0 when there is none.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventState {
  public final List pointers;
  public final Scene helper;

  public final int classification;
  public final int buttonState;
  public final int metaState;
  public byte actionType;

  public MotionEventState(List list, Scene touchProcessorHelper) {
    this.pointers = list;
    this.helper = touchProcessorHelper;
    int type = 0;
    // getClassification exists only from API 29, so older devices record 0.
    this.classification = Build.VERSION.SDK_INT >= 29 ? getMotionEvent() != null ? getMotionEvent().getClassification() : 0 : 0;
    this.buttonState = getMotionEvent() != null ? getMotionEvent().getButtonState() : 0;
    this.metaState = getMotionEvent() != null ? getMotionEvent().getMetaState() : 0;
    MotionEvent event = getMotionEvent();
    if (event != null) {
      // Classifications 3 and 5 are only checked from API 34 on.
      boolean isPinch = Build.VERSION.SDK_INT >= 34 && event.getClassification() == 3;
      boolean isGesture = Build.VERSION.SDK_INT >= 34 && event.getClassification() == 5;
      // Masked actions follow the Android MotionEvent constants: down and pointer-down share one
      // set of codes, up and pointer-up another, move and hover-move a third; classification 3 or
      // 5 switches each set to its own codes.
      switch (event.getActionMasked()) {
        case 0:
          if (isPinch) {
            type = 10;
          } else if (isGesture) {
            type = 7;
          } else {
            type = 1;
          }
          break;
        case 1:
          if (isPinch) {
            type = 12;
          } else if (isGesture) {
            type = 9;
          } else {
            type = 2;
          }
          break;
        case 2:
        case 7:
          if (isPinch) {
            type = 11;
          } else if (isGesture) {
            type = 8;
          } else {
            type = 3;
          }
          break;
        case 5:
          if (isPinch) {
            type = 10;
          } else if (isGesture) {
            type = 7;
          } else if (isGesture) {
            type = 8;
          } else {
            type = 1;
          }
          break;
        case 6:
          if (isPinch) {
            type = 12;
          } else if (isGesture) {
            type = 9;
          } else if (isGesture) {
            type = 8;
          } else {
            type = 2;
          }
          break;
        // Scroll, hover-enter and hover-exit ignore classification; any other action leaves the
        // code 0.
        case 8:
          type = 6;
          break;
        case 9:
          type = 4;
          break;
        case 10:
          type = 5;
          break;
        default:
          break;
      }

    } else {
      // Without an event the code defaults to 3; the first pointer that is hovered only gives 2,
      // or selected but not hovered gives 1, and the scan stops there. An empty list keeps 3.
      int index = 0;
      type = 3;
      while (index < this.pointers.size()) {
        StateRef stateRef = (StateRef) this.pointers.get(index);
        if (ComponentPalette.isHoveredOnly(stateRef)) {
          type = 2;
          break;
        }

        if (ComponentPalette.isSelectedNotHovered(stateRef)) {
          type = 1;
          break;
        }
        index++;
      }
    }
    this.actionType = (byte) type;
  }

  /**
   * Read fresh on each call from the helper's event holder; a null helper gives null, which sends
   * the constructor to the pointer-list fallback.
   */
  public final MotionEvent getMotionEvent() {
    Scene helper = this.helper;
    if (helper != null) {
      return (MotionEvent) ((EventHolder) helper.eventHolder).event;
    }
    return null;
  }
}
