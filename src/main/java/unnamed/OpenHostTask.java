package unnamed;

import android.content.Intent;

import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.onboarding.base.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding's skip (DispatchTask2 tag 12, moved): opens the host with the action, data and
 * extras the onboarding was started with (a link, a shortcut's circuit), as the splash hands them on.
 */
public final class OpenHostTask implements Function0<Object> {
    public final Object target;

    public OpenHostTask(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        OnboardingActivity onboardingActivity = (OnboardingActivity) target;
        Intent started = onboardingActivity.getIntent();
        onboardingActivity.startActivity(new Intent(onboardingActivity, HostActivity.class).setAction(started.getAction()).setData(started.getData()).putExtras(started));
        return Unit.INSTANCE;
    }
}
