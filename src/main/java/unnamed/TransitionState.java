/*
 * Tracks one transition between two states using MutableState and MutableLongState holders, with
 * nested child transitions and per-property animations kept in Buckets. animateTo and
 * setStateImmediately choose a new segment. seekToPlayTime drives every unfinished animation and
 * child to a play time, then calls finishTransition once all are done. finishTransition commits
 * the reached state to stateHolder.current and resets timing recursively. animate records the
 * target during composition and, when a remembered derived value is true, launches an effect in a
 * remembered coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TransitionState {
   public final StateHolder2 stateHolder;
   public final TransitionState parent;
   public final String name;
   /**
    * Holds the state being moved to, whatever its name suggests. animateTo and setStateImmediately
    * write the destination here, and finishTransition copies it into stateHolder.current.
    */
   public final MutableState currentState;
   public final MutableState targetState;
   public final MutableState segment;
   /**
    * Only the root's value is read as the shared clock, through getRootPlayTime. finishTransition
    * resets it to 0 only when there is no parent.
    */
   public final MutableLongState playTime;
   /**
    * Long.MIN_VALUE means no seek has started. seekToPlayTime records the first play time here,
    * and finishTransition and animateTo reset it to MIN_VALUE.
    */
   public final MutableLongState startTime;
   public final MutableState hasPendingChange;
   public final Bucket animations;
   public final Bucket childTransitions;
   public final MutableState isRunning;

   public TransitionState(StateHolder2 transition, TransitionState parentTransition, String transitionName) {
      this.stateHolder = transition;
      this.parent = parentTransition;
      this.name = transitionName;
      // stateHolder must be assigned before this line, because getCurrentState reads it. The
      // tracked state and both ends of the initial segment all start equal to the holder's current
      // value.
      this.currentState = ParcelWriter.stateOf(this.getCurrentState());
      this.targetState = ParcelWriter.stateOf(null);
      this.segment = ParcelWriter.stateOf(new SegmentPair(this.getCurrentState(), this.getCurrentState()));
      this.playTime = new MutableLongState(0L);
      this.startTime = new MutableLongState(Long.MIN_VALUE);
      this.hasPendingChange = ParcelWriter.stateOf(false);
      this.animations = new Bucket();
      this.childTransitions = new Bucket();
      this.isRunning = ParcelWriter.stateOf(false);
      DerivedStateFactory.derivedOf(new LazyCheck(this, (byte)1));
   }

   public final void animate(Object child, Composer parent, int index) {
      int initialFlags = index;
      parent.startRestartGroup(-1493585151);
      // If the incoming flags carry neither bit 2 nor bit 4, child is checked now. 4 means changed
      // and 2 means unchanged, and the check uses instance comparison when bit 8 is set.
      if ((initialFlags & 6) == 0) {
         index |= ((initialFlags & 8) == 0 ? parent.changed(child) : parent.changedInstance(child)) ? 4 : 2;
      }

      if ((initialFlags & 48) == 0) {
         // The same encoding is used for this, with 32 meaning changed and 16 meaning unchanged.
         index |= parent.changed(this) ? 32 : 16;
      }

      // The second argument is false only when index & 19 equals 18: this unchanged (16), child
      // unchanged (2), and bit 1 clear. For example, 18 gives false, while 20 (child changed)
      // gives 20 & 19 = 16, which is true.
      if (parent.shouldExecute(index & 1, (index & 19) != 18)) {
         if (!this.isRunning()) {
            parent.startReplaceGroup(466062241);
            // The target is applied during composition, before any effect runs.
            this.setStateImmediately(child);
            // True when bit 32 is set and bits 16 and 64 are clear, meaning this was reported
            // changed. That forces the derived value and the effect to be rebuilt.
            boolean selfChanged = (index & 112) == 32;
            Object running = parent.rememberedValue();
            if (selfChanged || running == ComposerKt.EMPTY) {
               running = DerivedStateFactory.derivedOf(new LazyCheck(this, (byte)0));
               parent.updateRememberedValue(running);
            }

            if ((Boolean)((StateValue)running).getValue()) {
               parent.startReplaceGroup(466470356);
               Object remembered = parent.rememberedValue();
               if (remembered == ComposerKt.EMPTY) {
                  // The coroutine scope is created once and remembered, so later compositions
                  // reuse it.
                  remembered = Equality.createScope(parent);
                  parent.updateRememberedValue(remembered);
               }

               CoroutineScope scope = (CoroutineScope)remembered;
               boolean invalid = parent.changedInstance(scope) | selfChanged;
               Object effect = parent.rememberedValue();
               if (invalid || effect == ComposerKt.EMPTY) {
                  effect = new EffectLambda(scope, this, (byte)25);
                  parent.updateRememberedValue(effect);
               }

               Equality.launchEffect(scope, this, (Callback)effect, parent);
               parent.endGroup(false);
            } else {
               parent.startReplaceGroup(467712929);
               parent.endGroup(false);
            }

            parent.endGroup(false);
         } else {
            parent.startReplaceGroup(467722849);
            parent.endGroup(false);
         }
      } else {
         parent.skipToGroupEnd();
      }

      ScopeUpdateRecord record = parent.endRestartGroup();
      if (record != null) {
         // The update block is built with the original flags, this, and the child passed in.
         record.updateBlock = new ScopeUpdateLambda((byte)7, initialFlags, this, child);
      }

   }

   public final long getMaxDuration() {
      Bucket animations = this.animations;
      // Takes the largest duration over this transition's own animations and, recursively, all
      // children. The result is 0 when both lists are empty.
      long max = 0L;
      int i = 0;

      for(int size = animations.size(); i < size; ++i) {
         max = Math.max(max, ((TransitionAnimation)animations.get(i)).duration.getLong());
      }

      Bucket children = this.childTransitions;
      int j = 0;

      for(int size = children.size(); j < size; ++j) {
         max = Math.max(max, ((TransitionState)children.get(j)).getMaxDuration());
      }

      return max;
   }

   public final Object getCurrentState() {
      return this.stateHolder.current.getValue();
   }

   public final boolean hasAnimations() {
      Bucket animations = this.animations;
      int i = 0;

      for(int size = animations.size(); i < size; ++i) {
         ((TransitionAnimation)animations.get(i)).getClass();
      }

      Bucket children = this.childTransitions;
      int j = 0;

      // Returns true as soon as any child reports animations. With no children, the result is
      // false.
      for(int size = children.size(); j < size; ++j) {
         if (((TransitionState)children.get(j)).hasAnimations()) {
            return true;
         }
      }

      return false;
   }

   public final long getRootPlayTime() {
      TransitionState parent = this.parent;
      if (parent != null) {
         // Walks up through the parents, so every nested transition reads the root's play time.
         return parent.getRootPlayTime();
      } else {
         return this.playTime.getLong();
      }
   }

   public final Segment getSegment() {
      return (Segment)this.segment.getValue();
   }

   public final boolean isRunning() {
      return (Boolean)this.isRunning.getValue();
   }

   public final void seekToPlayTime(long playTime, boolean fast) {
      StateHolder2 holder = this.stateHolder;
      MutableState running = holder.running;
      MutableLongState startTime = this.startTime;
      // The first seek records playTime as the start time and marks the holder running. Later
      // seeks only turn running back on if something cleared it.
      if (startTime.getLong() == Long.MIN_VALUE) {
         startTime.setLong(playTime);
         holder.running.setValue(true);
      } else if (!(Boolean)running.getValue()) {
         running.setValue(true);
      }

      // The pending flag is cleared on every seek.
      this.hasPendingChange.setValue(false);
      Bucket animations = this.animations;
      boolean allFinished = true;
      int i = 0;

      for(int size = animations.size(); i < size; ++i) {
         TransitionAnimation animation = (TransitionAnimation)animations.get(i);
         MutableState finished = animation.finished;
         MutableState finishedState = animation.finished;
         if (!(Boolean)finished.getValue()) {
            long time;
            // In fast mode, each animation is evaluated at its own duration instead of at
            // playTime.
            if (fast) {
               time = animation.getAnimation().duration();
            } else {
               time = playTime;
            }

            animation.updateValue(animation.getAnimation().valueAt(time));
            animation.velocity = animation.getAnimation().velocityAt(time);
            if (animation.getAnimation().isFinishedAt(time)) {
               finishedState.setValue(true);
            }
         }

         // allFinished starts true and becomes false for any animation still unfinished after this
         // step. For example, with two animations where only one finished at this time, it ends
         // false.
         if (!(Boolean)finishedState.getValue()) {
            allFinished = false;
         }
      }

      Bucket children = this.childTransitions;
      int j = 0;

      for(int size = children.size(); j < size; ++j) {
         TransitionState childState = (TransitionState)children.get(j);
         // A child is advanced only while its tracked target differs from its holder's current
         // state. It still counts as unfinished if the two differ after the seek.
         if (!KotlinIntrinsics.areEqual(childState.currentState.getValue(), childState.getCurrentState())) {
            childState.seekToPlayTime(playTime, fast);
         }

         if (!KotlinIntrinsics.areEqual(childState.currentState.getValue(), childState.getCurrentState())) {
            allFinished = false;
         }
      }

      if (allFinished) {
         // The transition is committed only once every animation and child has reached its end.
         this.finishTransition();
      }

   }

   public final void finishTransition() {
      // Clearing the start time lets the next seek record a fresh start.
      this.startTime.setLong(Long.MIN_VALUE);
      Object value = this.currentState.getValue();
      StateHolder2 holder = this.stateHolder;
      holder.current.setValue(value);
      // Only the root rewinds the shared play time. Children leave it alone because they read the
      // root's value.
      if (this.parent == null) {
         this.playTime.setLong(0L);
      }

      holder.running.setValue(false);
      Bucket children = this.childTransitions;
      int i = 0;

      for(int size = children.size(); i < size; ++i) {
         ((TransitionState)children.get(i)).finishTransition();
      }

   }

   public final void animateTo(Object initialState, Object targetState) {
      // The start time and the holder's running flag are reset on every call, even when the
      // targets are unchanged.
      this.startTime.setLong(Long.MIN_VALUE);
      StateHolder2 holder = this.stateHolder;
      holder.running.setValue(false);
      boolean running = this.isRunning();
      MutableState current = this.currentState;
      // The segment is rebuilt unless this transition is already running with the same initial
      // state and target. For example, repeating a call with identical arguments while running
      // only restarts children and animations.
      if (!running || !KotlinIntrinsics.areEqual(this.getCurrentState(), initialState) || !KotlinIntrinsics.areEqual(current.getValue(), targetState)) {
         if (!KotlinIntrinsics.areEqual(this.getCurrentState(), initialState)) {
            // The holder is moved to the initial state only when it differs, so an unchanged value
            // is not written again.
            holder.current.setValue(initialState);
         }

         current.setValue(targetState);
         this.isRunning.setValue(true);
         Segment seg = new SegmentPair(initialState, targetState);
         this.segment.setValue(seg);
      }

      Bucket children = this.childTransitions;
      int i = 0;

      for(int size = children.size(); i < size; ++i) {
         TransitionState childState = (TransitionState)children.get(i);
         if (childState.isRunning()) {
            // Running children are restarted toward their own existing targets, not toward this
            // transition's target.
            childState.animateTo(childState.getCurrentState(), childState.currentState.getValue());
         }
      }

      Bucket animations = this.animations;
      int j = 0;

      for(int size = animations.size(); j < size; ++j) {
         ((TransitionAnimation)animations.get(j)).restart();
      }

   }

   public final void setStateImmediately(Object toState) {
      MutableState current = this.currentState;
      // Nothing happens when toState is already the tracked target.
      if (!KotlinIntrinsics.areEqual(current.getValue(), toState)) {
         Segment seg = new SegmentPair(current.getValue(), toState);
         this.segment.setValue(seg);
         // If the holder still shows an older state, it is first moved to the previous target, so
         // the new segment starts where the last one ended.
         if (!KotlinIntrinsics.areEqual(this.getCurrentState(), current.getValue())) {
            Object value = current.getValue();
            this.stateHolder.current.setValue(value);
         }

         current.setValue(toState);
         // The change is flagged as pending only when no seek is in progress.
         if (this.startTime.getLong() == Long.MIN_VALUE) {
            this.hasPendingChange.setValue(true);
         }

         Bucket animations = this.animations;
         int i = 0;

         for(int size = animations.size(); i < size; ++i) {
            // -2 marks the animation as needing to be reset to its new target.
            ((TransitionAnimation)animations.get(i)).fractionState.setFloat(-2.0F);
         }

      }
   }

   @Override
   public final String toString() {
      Bucket animations = this.animations;
      int size = animations.size();
      String text = "Transition animation values: ";

      for(int i = 0; i < size; ++i) {
         TransitionAnimation animation = (TransitionAnimation)animations.get(i);
         // Each animation's string is appended followed by ", ", so a non-empty list leaves a
         // trailing separator.
         text = (new StringBuilder(text)).append(animation).append(", ").toString();
      }

      return text;
   }
}
