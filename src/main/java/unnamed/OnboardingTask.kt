package unnamed

import android.app.Activity
import android.content.Intent
import com.calvadex.circuitsimulator.host.HostActivity
import com.calvadex.circuitsimulator.onboarding.base.OnboardingActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The end of the splash's start-up work, on the main thread (kind 1): users from before 1.36.0 and
 * those who had the onboarding go to the host, the others to the onboarding. The splash's action, data
 * and extras (a shared link, a shortcut's circuit) go along and the splash closes.
 */
class OnboardingTask(val oldUser: Boolean, val hadOnboarding: Boolean, val migration: WorkspaceMigration, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val splash = migration.context as Activity
        val next = if (oldUser || hadOnboarding) HostActivity::class.java else OnboardingActivity::class.java
        splash.startActivity(Intent(splash, next).setAction(splash.intent.action).setData(splash.intent.data).putExtras(splash.intent))
        splash.finish()
    }
}
