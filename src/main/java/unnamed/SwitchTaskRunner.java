/*
 * A Runnable that carries three untyped arguments and a kind byte; run casts the arguments to the
 * types its kind expects and performs one small job. Kinds 0 to 9 each have their own case, and
 * any other kind value falls to the default branch, which dispatches an app-info message. The
 * constructor checks nothing, so callers must pair each kind with arguments of matching types, or
 * run fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class SwitchTaskRunner implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTaskRunner(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Starts an action mode on the helper's view with a wrapped callback and stores
                // the result in helper.actionMode; when the view returns null, the session is
                // closed so it is not left open without a mode.
                TextActionModeHelper helper = (TextActionModeHelper)this.first;
                ActionModeCallback callback = (ActionModeCallback)this.second;
                ActionModeSession session = (ActionModeSession)this.third;
                // type 1 requests a floating action mode
                if ((helper.actionMode = helper.view.startActionMode(new ActionModeCallbackWrapper(callback), 1)) == null) {
                    session.close();
                }
                return;
            }
            case 1: {
                // Logs a personalization assignment only when an analytics listener exists, both
                // choices and values are non-empty, the key has a choice object and that choice
                // has a non-empty choiceId; otherwise nothing happens.
                ResourceHolder resources = (ResourceHolder)this.first;
                String key = (String)this.second;
                AssignmentData data = (AssignmentData)this.third;
                ExperimentHolder experiments = resources.holder;
                AnalyticsListener listener = (AnalyticsListener)((InstanceProvider)experiments.analyticsSupplier).get();
                if (listener != null) {
                    JSONObject choices = data.choices;
                    if (choices.length() >= 1) {
                        JSONObject values = data.values;
                        if (values.length() >= 1) {
                            JSONObject choice = choices.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map assignments = (Map)experiments.assignments;
                                    // The lookup and the put share one lock on the assignments
                                    // map, so for one key a repeated choiceId logs nothing:
                                    // choiceId "c1" is logged once, a second "c1" returns early,
                                    // and a later "c2" replaces it and logs again.
                                    synchronized(assignments) {
                                        if (choiceId.equals(((Map)experiments.assignments).get(key))) {
                                            return;
                                        }

                                        ((Map)experiments.assignments).put(key, choiceId);
                                    }

                                    Bundle assignment = new Bundle();
                                    assignment.putString("arm_key", key);
                                    assignment.putString("arm_value", values.optString(key));
                                    assignment.putString("personalization_id", choice.optString("personalizationId"));
                                    // armIndex falls back to -1 when the choice has no such field,
                                    // while missing strings become empty strings.
                                    assignment.putInt("arm_index", choice.optInt("armIndex", -1));
                                    assignment.putString("group", choice.optString("group"));
                                    // Two events are logged in order: the full assignment bundle,
                                    // then a second event carrying only the choiceId.
                                    AnalyticsEventLogger logger = (AnalyticsEventLogger)listener;
                                    logger.logEvent("fp", "personalization_assignment", assignment);
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", choiceId);
                                    logger.logEvent("fp", "_fpc", choiceBundle);
                                }
                            }
                        }
                    }
                }

                return;
            }
            case 2: {
                // Delivers the response only if the underlying call has not been canceled; a
                // canceled call gets an IOException with the message "Canceled" through onFailure
                // instead.
                CallHolder holder = (CallHolder)this.first;
                ResponseCallback callback = (ResponseCallback)this.second;
                CallResponse response = (CallResponse)this.third;
                DispatchingCall call = (DispatchingCall)holder.call;
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }

                return;
            }
            case 3: {
                // Forwards the stored error to the callback's onFailure together with the holder's
                // call.
                CallHolder holder = (CallHolder)this.first;
                ResponseCallback callback = (ResponseCallback)this.second;
                Throwable error = (Throwable)this.third;
                callback.onFailure((DispatchingCall)holder.call, error);
                return;
            }
            case 4: {
                EmojiInitTask task = (EmojiInitTask)this.first;
                LoaderCallback callback = (LoaderCallback)this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
                try {
                    // A null config is turned into an exception so it reaches the same catch path
                    // as any other failure.
                    EmojiFontConfig config = EmojiConfigFactory.create((Context)task.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontLoader loader = (FontLoader)config.loader;
                    // The executor is stored on the loader under the loader's lock before load
                    // starts, so it is in place when loading begins.
                    synchronized(loader.lock) {
                        loader.executor = executor;
                    }

                    config.loader.load(new FontCallbackAdapter(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                // Writes the mutations locally in one transaction, registers the user's task under
                // the returned batch id for the current user, emits the resulting changes, then
                // asks the remote store to fill its write pipeline.
                WriteClient client = (WriteClient)this.first;
                List mutations = (List)this.second;
                TaskCompletionSource userTask = (TaskCompletionSource)this.third;
                SyncManager sync = (SyncManager)client.sync;
                sync.checkCallback("writeMutations");
                LocalCache localCache = sync.localCache;
                WriteTimestamp writeTime = new WriteTimestamp(new Date());
                // Collects each mutation's key into a set, so several mutations on the same key
                // contribute it once.
                HashSet keys = new HashSet<>();

                for (DocumentMutation mutation : (List<DocumentMutation>)mutations) {
                    keys.add(mutation.key);
                }

                LocalWriteOutcome outcome = (LocalWriteOutcome)((PersistenceLayer)localCache.persistence).runTransaction("Locally write mutations", new WriteLocallyCall(localCache, keys, mutations, writeTime));
                int batchId = outcome.batchId;
                HashMap callbacksByUser = sync.userCallbacks;
                Map userCallbacks = (Map)callbacksByUser.get(sync.currentUser);
                // The per-user callback map is created the first time a user writes; if a batch id
                // repeats for that user, Map.put replaces the earlier task.
                if (userCallbacks == null) {
                    userCallbacks = new HashMap<>();
                    callbacksByUser.put(sync.currentUser, userCallbacks);
                }

                userCallbacks.put(batchId, userTask);
                sync.emitChanges(outcome.changes, null);
                sync.remoteStore.fillWritePipeline();
                return;
            }
            case 6: {
                LocalCache localCache = (LocalCache)this.first;
                TargetAllocation allocation = (TargetAllocation)this.second;
                TargetQuery query = (TargetQuery)this.third;
                TargetIdGenerator generator = (TargetIdGenerator)localCache.targetIdGenerator;
                // Takes the generator's next id and advances it by 2, so successive allocations
                // differ by two, for example 4 and then 6.
                int targetId = generator.nextId;
                generator.nextId = targetId + 2;
                allocation.targetId = targetId;
                QueryTarget target = new QueryTarget(query, targetId, ((PersistenceLayer)localCache.persistence).getSequenceTracker().currentSequenceNumber(), TargetPurpose.LISTEN);
                allocation.target = target;
                TargetStore targetStore = (TargetStore)localCache.targetStore;
                targetStore.addTarget(target);
                int addedTargetId = target.targetId;
                // The highest target id and last sequence number are kept as running maxima:
                // adding target 8 when the highest is 6 stores 8, while a lower sequence number
                // leaves the stored one unchanged.
                if (addedTargetId > targetStore.highestTargetId) {
                    targetStore.highestTargetId = addedTargetId;
                }

                long sequenceNumber = target.sequenceNumber;
                if (sequenceNumber > targetStore.lastSequenceNumber) {
                    targetStore.lastSequenceNumber = sequenceNumber;
                }

                // The target count grows by one per allocation, and the updated metadata is saved
                // right after.
                targetStore.targetCount += 1L;
                targetStore.saveMetadata();
                return;
            }
            case 7:
                SessionManager.b((SessionManager)this.first, (Context)this.second, (PerfSessionRecord)this.third);
                return;
            case 8: {
                Dispatcher dispatcher = (Dispatcher)this.first;
                DeviceInfo deviceInfo = (DeviceInfo)this.second;
                Completion state = (Completion)this.third;
                // Cases 8, 9 and the default build a message the same way, calling copyOnWrite
                // before setting a field on builder.instance, and differ only in whether device,
                // session or app info is set.
                MessageBuilder builder = Message.newBuilder();
                builder.copyOnWrite();
                ((Message)builder.instance).setDeviceInfo(deviceInfo);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 9: {
                Dispatcher dispatcher = (Dispatcher)this.first;
                SessionInfo sessionInfo = (SessionInfo)this.second;
                Completion state = (Completion)this.third;
                MessageBuilder builder = Message.newBuilder();
                builder.copyOnWrite();
                ((Message)builder.instance).setSessionInfo(sessionInfo);
                dispatcher.dispatch(builder, state);
                return;
            }
            default: {
                Dispatcher dispatcher = (Dispatcher)this.first;
                AppInfo appInfo = (AppInfo)this.second;
                Completion state = (Completion)this.third;
                MessageBuilder builder = Message.newBuilder();
                builder.copyOnWrite();
                ((Message)builder.instance).setAppInfo(appInfo);
                dispatcher.dispatch(builder, state);
                return;
            }
        }
    }
}
