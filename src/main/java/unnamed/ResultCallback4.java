package unnamed;

/**
 * Callback interface that receives a single Outcome.
 */
public interface ResultCallback4 {

    void onResult(Outcome outcome);
}
