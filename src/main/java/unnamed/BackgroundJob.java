/*
 * Runs one of eight background tasks chosen by kind, each working on the payload the job was built
 * with. A caller passes an argument and a continuation to invoke, which uses create to make a
 * fresh job with the same kind and payload bound to that continuation and runs its invokeSuspend
 * body at once. The tasks cover delayed scheduling, journal upkeep, font file setup, disposing
 * billing resources, listing workspace projects, computing a cached value, returning session
 * configs and cancelling an image subscription.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class BackgroundJob extends SuspendLambda implements BiInvocable {
    /**
     * Selects the task: 0, 1 and 3 to 7 have their own cases, and every other value falls to the
     * subscription case.
     */
    public final byte kind;
    /**
     * The runtime type must match kind, because each case casts this field without checking.
     */
    public final Object payload;

    public BackgroundJob(Object payload, CoroutineContinuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        switch (this.kind) {
            case 0:
                return new BackgroundJob((DelayTask) this.payload, continuation, (byte) 0);
            case 1:
                return new BackgroundJob((CacheJournal) this.payload, continuation, (byte) 1);
            case 3:
                return new BackgroundJob((FontInstaller) this.payload, continuation, (byte) 3);
            case 4:
                return new BackgroundJob((BillingRepository) this.payload, continuation, (byte) 4);
            case 5:
                return new BackgroundJob((JobScopeProvider) this.payload, continuation, (byte) 5);
            case 6:
                return new BackgroundJob((CachedValue) this.payload, continuation, (byte) 6);
            case 7:
                return new BackgroundJob((SessionConfigs) this.payload, continuation, (byte) 7);
            default:
                return new BackgroundJob((SubscriptionHolder) this.payload, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                return ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                return ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                return ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                // Only this kind casts value to SessionConfigs rather than CoroutineHost; create
                // ignores value either way.
                SessionConfigs configs = (SessionConfigs) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                return ((BackgroundJob) this.create(configs, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineHost host = (CoroutineHost) value;
                CoroutineContinuation continuation = (CoroutineContinuation) completion;
                ((BackgroundJob) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultThrower.throwOnFailure(result);
                ((DelayTask) this.payload).schedule(5000L, true);
                return Unit.INSTANCE;
            case 1:
                ResultThrower.throwOnFailure(result);
                CacheJournal journal = (CacheJournal) this.payload;
                Object lock = journal.lock;
                // The initialized and closed checks and both file steps run while holding
                // journal.lock.
                synchronized (lock) {
                    // An uninitialized or closed journal is left alone and the task just returns
                    // Unit.
                    if (!journal.initialized || journal.closed) {
                        return Unit.INSTANCE;
                    } else {
                        try {
                            // the call throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            journal.readJournal();
                        } catch (IOException e) {
                            // A read failure is only recorded; the size check and compaction below
                            // still run.
                            journal.readFailed = true;
                        }

                        try {
                            // the call throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            // Compaction starts once sizeBytes reaches 2000: a size of 1999 skips
                            // it, 2000 triggers it.
                            if (journal.sizeBytes >= 2000) {
                                journal.compact();
                            }
                        } catch (IOException e) {
                            // A compaction failure sets writeFailed and replaces failure with a
                            // new holder around a fresh Buffer.
                            journal.writeFailed = true;
                            journal.failure = new FailureHolder(new Buffer());
                        }

                        return Unit.INSTANCE;
                    }
                }
            case 3:
                ResultThrower.throwOnFailure(result);
                Context context = ((FontInstaller) this.payload).context;
                StringBuilder pathBuilder = new StringBuilder();
                StringBuilder withFilesDir = pathBuilder.append(context.getFilesDir().toString());
                String separator = File.separator;
                // The path joins the app files directory, the platform separator and fonts/ in
                // that order.
                String fontsDir = withFilesDir.append(separator).append("fonts/").toString();
                String fontPath = fontsDir + "";
                File fontFile = new File(fontPath);
                // An existing file is copied again only when its length differs from the fixed
                // expected size; a missing file is always copied.
                if (fontFile.exists()) {
                    try {
                        // the call throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        if (197352L != fontFile.length()) {
                            FontInstaller.copyFonts(context, fontsDir, fontPath);
                        }
                    } catch (IOException e) {
                        // The getClass call fails fast if the shared delegate is null; otherwise
                        // TaggedDelegate.close runs and the exception does not propagate.
                        TaggedDelegate delegate = ErrorReportHolder.delegate;
                        delegate.getClass();
                        TaggedDelegate.close();
                    }
                } else {
                    FontInstaller.copyFonts(context, fontsDir, fontPath);
                }

                return Unit.INSTANCE;
            case 4:
                ResultThrower.throwOnFailure(result);
                TaggedDelegate reporter = ErrorReportHolder.delegate;
                ArrayList disposables = ((BillingRepository) this.payload).disposables;
                disposables.size();
                reporter.getClass();
                // Logs through TaggedDelegate before disposing; the list itself is left as it is.
                TaggedDelegate.logError(new Object[0]);

                for (Disposable disposable : (ArrayList<Disposable>) disposables) {
                    disposable.dispose();
                }

                return Unit.INSTANCE;
            case 5:
                ResultThrower.throwOnFailure(result);
                JobScopeProvider provider = (JobScopeProvider) this.payload;
                // The workspace directory under the app files directory is created if missing, so
                // that listing it below can succeed.
                File workspace = new File(provider.context.getFilesDir(), "workspace");
                if (!workspace.exists()) {
                    workspace.mkdir();
                }

                // listFiles returns null when the path is not a readable directory; that case ends
                // in an empty project list rather than an error.
                File[] entries = workspace.listFiles();
                ArrayList folders;
                if (entries != null) {
                    int count = entries.length;
                    folders = new ArrayList();

                    for (int i = 0; i < count; ++i) {
                        File entry = entries[i];
                        String entryName = entry.getName();
                        entryName.getClass();
                        // Entries whose names end in .zip are skipped; every other entry, plain
                        // files included, stays a candidate.
                        if (!StringMatching.endsWith(entryName, ".zip", false)) {
                            folders.add(entry);
                        }
                    }
                } else {
                    folders = null;
                }

                // A folder's project gets true as its last SimulationProject argument when its
                // name appears in this list.
                List savedNames = provider.callback.loadNames();
                ArrayList projects;
                if (folders != null) {
                    ArrayList nonEmpty = new ArrayList();

                    for (Object candidate : folders) {
                        File folder = (File) candidate;
                        // Candidates that are not directories (listFiles null) and directories
                        // with no children are dropped. Example: a.zip, b holding x, and an empty
                        // c leave only b.
                        if (folder.listFiles() != null) {
                            File[] children = folder.listFiles();
                            if (children != null && children.length == 0) {
                                continue;
                            }

                            nonEmpty.add(candidate);
                        }
                    }

                    ArrayList mapped = new ArrayList(CollectionUtil.mapList(nonEmpty, 10));

                    for (File folder : (ArrayList<File>) nonEmpty) {
                        String folderName = folder.getName();
                        File[] children = folder.listFiles();
                        children.getClass();
                        // The first child is taken as the project directory; listFiles gives no
                        // guaranteed order, so with several children the choice depends on the
                        // file system.
                        File firstChild = (File) ArrayUtils.first(children);
                        String pathSeparator = File.separator;
                        StringBuilder thumbnailPath = new StringBuilder();
                        String thumbnailFormat;
                        // The thumbnail format depends only on whether thumbnail.webp exists
                        // inside the first child; when it does not, png is used.
                        if (new File(thumbnailPath.append(firstChild.getPath()).append(pathSeparator).append("thumbnail.webp").toString()).exists()) {
                            thumbnailFormat = "";
                        } else {
                            thumbnailFormat = "png";
                        }

                        String projectName = Objects.requireNonNull(folderName);
                        String projectPath = Objects.requireNonNull(firstChild.getPath());

                        // For folder b with child x this gives name b, a path ending in
                        // workspace/b/x and a data path ending in workspace/b/x/data, plus fixed
                        // circuit, misc, scopes and thumbnail values.
                        SimulationProject project = new SimulationProject(projectName, projectPath, firstChild.getPath() + pathSeparator + "data", "circuit", "misc", "scopes", "thumbnail", thumbnailFormat, Objects.requireNonNull(firstChild.getName()), savedNames.contains(folderName));

                        mapped.add(project);
                    }

                    projects = new ArrayList(mapped);
                } else {
                    projects = new ArrayList();
                }

                // The order comes from the comparator ParcelWriter.comparatorOf builds from
                // SortKey kinds 12 and 13; the sorted list is copied before filtering.
                Comparator order = ParcelWriter.comparatorOf(new SortKey((byte) 12), new SortKey((byte) 13));
                List sorted = ListUtils.sortedWith((List) projects, (Comparator) order);
                ArrayList sortedCopy = new ArrayList(sorted);
                ArrayList visible = new ArrayList();

                for (Object item : sortedCopy) {
                    SimulationProject listed = (SimulationProject) item;
                    // Any project whose id equals provider.key is dropped; the rest keep their
                    // sorted order in the returned list.
                    if (!KotlinIntrinsics.equal(listed.getId(), provider.key)) {
                        visible.add(item);
                    }
                }

                return visible;
            case 6:
                ResultThrower.throwOnFailure(result);
                CachedValue cached = (CachedValue) this.payload;
                // Computes from the cached source and options, stores the value in cached.result
                // and returns it, so each run recomputes instead of reusing an earlier value.
                return cached.result = ValueFactory.compute(cached.source, cached.options);
            case 7:
                ResultThrower.throwOnFailure(result);
                return (SessionConfigs) this.payload;
            default:
                ResultThrower.throwOnFailure(result);
                SubscriptionHolder holder = (SubscriptionHolder) this.payload;
                Subscription subscription = holder.subscription;
                if (subscription != null) {
                    Subscriber subscriber = subscription.subscriber;
                    PriorityFuture future = subscription.future;
                    // The pending future is cancelled first; the target is removed from the
                    // subscriber only when both exist, and the subscription is removed after it.
                    future.cancel(null);
                    DrawableImageTarget target = subscription.target;
                    if (target != null && subscriber != null) {
                        subscriber.remove(target);
                    }

                    if (subscriber != null) {
                        subscriber.remove(subscription);
                    }
                }

                // Runs with or without a subscription, so a later run finds none and skips the
                // cancel steps.
                holder.subscription = null;
                return Unit.INSTANCE;
        }
    }
}
