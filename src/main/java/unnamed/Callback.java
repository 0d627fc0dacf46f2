package unnamed;

/**
 * Single-method callback that receives a CoroutineLauncher result.
 */
public interface Callback {
  void onResult(CoroutineLauncher result);
}
