/*
 * A single three-argument function that does one of two jobs, chosen by the mode set in its
 * constructor. Mode 0 measures a layout child using widths and heights held in two int states.
 * Mode 1 builds a scrollable modifier during composition. On each invoke the shared fields first,
 * second and flag are cast back to the types that mode needs.
 */
package unnamed;

public final class DualModeLambda implements TriFunction {
   // 0: measures with the held width/height; 1: builds the scroll modifier
   public final byte mode;
   public final Object first;
   public final boolean flag;
   public final Object second;

   /**
    * Sets up mode 1: first is the drag state, second the interaction tracker, and flag allows
    * scrolling.
    */
   public DualModeLambda(DragState state, boolean flag, InteractionTracker tracker) {
      this.mode = 1;
      this.first = state;
      this.flag = flag;
      this.second = tracker;
   }

   @Override
   public final Object invoke(Object receiver, Object arg, Object extra) {
      byte mode = this.mode;
      Object second = this.second;
      boolean flag = this.flag;
      Object first = this.first;
      switch(mode) {
      case 0: {
         IntValueState widthState = (IntValueState)first;
         IntValueState heightState = (IntValueState)second;
         LayoutScope scope = (LayoutScope)receiver;
         DensityScope measurable = (DensityScope)arg;
         SizeConstraints constraints = (SizeConstraints)extra;
         long value = constraints.value;
         int minWidth = ConstraintMath.constrainWidth(widthState.getIntValue(), value);
         long packed = constraints.value;
         int maxHeight = ConstraintMath.constrainHeight(heightState.getIntValue(), packed);
         int maxWidth;
         if (flag) {
            maxWidth = minWidth;
         } else {
            minWidth = SizeConstraints.minWidth(packed);
            maxWidth = SizeConstraints.maxWidth(packed);
         }

         ArrayRef placeable = measurable.toIntSize(SizeConstraints.copy(constraints.value, minWidth, maxWidth, 0, maxHeight, 4));
         int width = placeable.width;
         int height = placeable.height;
         PlaceableAction action = new PlaceableAction(placeable, (byte)4);
         return scope.layout(width, height, NoEntries.INSTANCE, action);
      }
      default: {
         DragState state = (DragState)first;
         ObservableValue orientationState = state.orientation;
         InteractionTracker tracker = (InteractionTracker)second;
         EmitTarget modifier = (EmitTarget)receiver;
         RecomposeHost composer = (RecomposeHost)arg;
         ((Integer)extra).getClass();
         // startGroup and endGroup must stay paired. Each remembered object between them is
         // rebuilt only when its inputs change or no value is stored yet.
         composer.startGroup(-2137546592);
         Object direction = composer.consume(CompositionLocals.layoutDirection);
         WritingDirection rtl = WritingDirection.Rtl;
         boolean enabled = true;
         boolean isRtl = direction == rtl;
         // Scrolling is reversed for a vertical axis or any non-right-to-left layout. It is
         // enabled only when flag is set and the state's extent is not zero.
         boolean reverse = (Axis)orientationState.getValue() == Axis.Vertical || !isRtl;
         boolean stateChanged = composer.changed(state);
         Object provider = composer.rememberedValue();
         EmptySentinel empty = CompositionDefaults.empty;
         if (stateChanged || provider == empty) {
            provider = new ValueProvider(state, (byte)17);
            composer.updateRememberedValue(provider);
         }

         StateRef updated = ParcelWriter.rememberUpdated((Callback)provider, composer);
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            StateUpdateFunction update = new StateUpdateFunction(updated, (byte)6);
            DelegatingScrollState delegating = new DelegatingScrollState(update);
            composer.updateRememberedValue(delegating);
            remembered = delegating;
         }

         ScrollTarget target = (ScrollTarget)remembered;
         boolean targetChanged = composer.changed(target) | composer.changed(state);
         Object adapter = composer.rememberedValue();
         if (targetChanged || adapter == empty) {
            adapter = new DragScrollAdapter(target, state);
            composer.updateRememberedValue(adapter);
         }

         EmitTarget result = ScrollModifiers.scrollable(
            (DragScrollAdapter)adapter,
            (Axis)orientationState.getValue(),
            !flag || state.extent.getFloatValue() == 0.0F ? false : enabled,
            reverse,
            tracker
         );
         composer.endGroup(false);
         return result;
      }
      }
   }

   /**
    * Sets up mode 0: first and second are the width and height states, and flag fixes the width.
    */
   public DualModeLambda(boolean flag, IntValueState first, IntValueState second) {
      this.mode = 0;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }
}
