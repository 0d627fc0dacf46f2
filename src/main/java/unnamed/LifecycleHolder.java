/*
 * Holds a request code, a lifecycle owner, state values and counters. The two constructors that
 * take arguments both set the current and pending states to RESUMED. They differ only in paused,
 * which the three-argument form sets to true while ignoring its int argument. The no-argument form
 * leaves every field at its default, including null states.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder {
  public State currentState;

  public State pendingState;
  
  public LifecycleOwner owner;
  
  public boolean paused;
  
  public int requestCode;
  public int startIndex;
  public int lastIndex;
  public int retries;
  public int attempts;

  public LifecycleHolder(int requestCode, LifecycleOwner owner) {
    this.requestCode = requestCode;
    this.owner = owner;
    this.paused = false;
      this.currentState = this.pendingState = State.RESUMED;
  }

  public LifecycleHolder(int requestCode, LifecycleOwner owner, int unused) {
    this.requestCode = requestCode;
    this.owner = owner;
    this.paused = true;
      this.currentState = this.pendingState = State.RESUMED;
  }

  public LifecycleHolder() {
  }
}
