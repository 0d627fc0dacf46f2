/*
 * Starts delayed transitions on a view group. beginDelayedTransition registers each root once in
 * sceneRoots and clones the given transition, or the default one. It pauses any transitions
 * already running on that root, captures start values into the clone, clears the current-scene tag
 * and registers a listener for attach and pre-draw events. Running transitions are kept in a
 * per-thread map held through a WeakReference.
 */
package unnamed;

import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
   public static final DefaultTransition defaultTransition = new DefaultTransition();
   public static final ThreadLocal runningTransitions;
   /**
    * A single static list shared by every thread, unlike runningTransitions, which is per thread.
    */
   public static final ArrayList sceneRoots;

   static {
      sceneRoots = new ArrayList();
      runningTransitions = new ThreadLocal();
   }

   public static void beginDelayedTransition(ViewGroup sceneRoot, SceneTransition transition) {
      ArrayList roots = TransitionManager.sceneRoots;
      // The call does nothing when the root is already registered or has not been laid out yet.
      if(!roots.contains(sceneRoot)) {
         if(sceneRoot.isLaidOut()) {
            SceneChangeListener listener = null;
            roots.add(sceneRoot);
            if(transition == null) {
               transition = TransitionManager.defaultTransition;
            }

            // Values are captured into the clone, so neither the caller's transition nor the
            // shared default is changed.
            SceneTransition transitionCopy = transition.clone();
            ArrayList running = (ArrayList)TransitionManager.getRunningTransitions().get(sceneRoot);
            // Every running transition on this root is paused before start values are captured.
            if(running != null && running.size() > 0) {
               Iterator iterator = running.iterator();
               while(iterator.hasNext()) {
                  ((SceneTransition)iterator.next()).pause(sceneRoot);
               }
            }

            transitionCopy.captureValues(sceneRoot, true);
            // If the root already has a current-scene tag the conflict is logged. The tag is then
            // cleared and a listener is created.
            if(sceneRoot.getTag(R.id.transition_current_scene) != null) {
               Logger2.logSceneConflict();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            SceneChangeListener newListener = new SceneChangeListener();
            newListener.transition = transitionCopy;
            newListener.sceneRoot = sceneRoot;
            listener = newListener;

            if(listener != null) {
               // The same listener object is registered for attach-state changes and for the next
               // pre-draw pass, and it already holds the cloned transition and the root.
               sceneRoot.addOnAttachStateChangeListener(listener);
               sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            }
         }
      }
   }

   /**
    * Returns this thread's map. When no reference exists yet, or the garbage collector has cleared
    * it, an empty map is created, stored in a new WeakReference and returned, so the result is
    * never null.
    */
   public static KeyedMap getRunningTransitions() {
      ThreadLocal local = TransitionManager.runningTransitions;
      WeakReference reference = (WeakReference)local.get();
      if(reference != null) {
         KeyedMap transitions = (KeyedMap)reference.get();
         if(transitions != null) {
            return transitions;
         }
      }

      KeyedMap created = new KeyedMap(0);
      local.set(new WeakReference(created));
      return created;
   }
}
