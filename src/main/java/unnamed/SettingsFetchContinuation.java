/*
 * Fetches remote settings once the installation ID and auth token tasks are done. A failure of
 * either becomes a failed task holding an InstallationsException with its cause, and the ID task
 * is checked first. With both values it calls SettingsFetcher.fetch. A nonzero status is returned
 * as is, while status 0 chains caching and saving of the fetched data on the dependencies'
 * executor, then resolves with the fetch result on the background executor. A
 * SettingsFetchException from fetch becomes a failed task instead of propagating.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class SettingsFetchContinuation implements Continuation {
    public final SettingsFetcher settingsController;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date requestStartDate;
    public final HashMap requestHeaders;

    public SettingsFetchContinuation(
            SettingsFetcher settingsController,
            Task installationIdTask,
            Task authTokenTask,
            Date requestStartDate,
            HashMap requestHeaders
    ) {
        this.settingsController = settingsController;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.requestStartDate = requestStartDate;
        this.requestHeaders = requestHeaders;
    }

    /**
     * The task argument is never read; only the two stored tasks decide the outcome. A task that
     * has not finished counts as unsuccessful, because isSuccessful stays false until completion.
     */
    @Override
    public final Object then(Task task) {
        Task targetTask;

        SettingsFetcher settingsController = this.settingsController;
        Date requestStartDate = this.requestStartDate;
        HashMap requestHeaders = this.requestHeaders;
        Task installationIdTask = this.installationIdTask;
        Task authTokenTask = this.authTokenTask;

        if (!installationIdTask.isSuccessful()) {
            targetTask = Tasks.forException(new InstallationsException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()
            ));
        } else if (!authTokenTask.isSuccessful()) {
            targetTask = Tasks.forException(new InstallationsException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    authTokenTask.getException()
            ));
        } else {
            String fid = (String) installationIdTask.getResult();
            String token = ((InstallationToken) authTokenTask.getResult()).token;

            try {
                SettingsFetchResult settingsFetchResult = settingsController.fetch(
                        fid,
                        token,
                        requestStartDate,
                        requestHeaders
                );
                // Only status 0 triggers the cache and save chain; any other status skips storage.
                if (settingsFetchResult.status != 0) {
                    return Tasks.forResult(settingsFetchResult);
                } else {
                    SettingsDependencies settingsDependencies = (SettingsDependencies) settingsController.dependencies;
                    SettingsData settings = settingsFetchResult.data;
                    Executor executor = settingsDependencies.executor;

                    // Each step runs only if the previous one succeeds, so a failed cache step
                    // skips the save and the final continuation. The trailing bytes 0, 1 and 2 are
                    // passed to each constructor as given.
                    targetTask = Tasks.call(
                            executor,
                            new SettingsCacheCallable(settingsDependencies, settings, (byte) 0)
                    ).onSuccessTask(
                            executor,
                            new SettingsSaveTask(settingsDependencies, settings, (byte) 1)
                    ).onSuccessTask(
                            (Executor) settingsController.backgroundExecutor,
                            new SettingsResultContinuation(settingsFetchResult, (byte) 2)
                    );
                }
            } catch (SettingsFetchException e) {
                targetTask = Tasks.forException(e);
            }
        }
        return targetTask;
    }
}
