package unnamed;

import com.calvadex.circuitsimulator.library.details.publish.PublishCircuitActivity;

import kotlin.Unit;

/** The publish screen's close (DispatchTask2 case 18, moved here as it was): ends the activity. */
public final class PublishFinish implements Action {
    public final Object target;

    public PublishFinish(PublishCircuitActivity target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        PublishCircuitActivity publishCircuitActivity = (PublishCircuitActivity) target;
        publishCircuitActivity.finish();
        return Unit.INSTANCE;
    }
}
