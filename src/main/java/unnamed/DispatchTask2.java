/*
 * Packs many unrelated zero-argument callbacks into one Action. The constructor stores a receiver
 * and a tag, and invoke switches on the tag, casts target to the type that case expects and runs
 * that body. Cases range from layout invalidation and composition-local bookkeeping to rewriting a
 * query pipeline, listing class-path roots and building sessions, DAOs or overscroll effects.
 * Cases run only for their side effects return Unit.INSTANCE, and any tag without its own case
 * treats target as a SizedCache. Every throwable raised by a case, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.onboarding.base.OnboardingActivity;
import com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted_Impl;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class DispatchTask2 implements Action {
    /**
     * Selects which case of invoke runs; a tag with no case makes invoke use target as a
     * SizedCache.
     */
    public final byte tag;

    /**
     * Receiver shared by all cases; each case casts it to its own type, so a target that doesn't
     * match the tag fails with ClassCastException inside invoke.
     */
    public final Object target;

    public DispatchTask2(Object target, byte tag) {
        this.tag = (byte) tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.tag) {

                case 0: {
                    PredicateOwner owner = (PredicateOwner) target;
                    ToggleState state = owner.state;
                    // True when the state is inactive, or active but already handled; false only
                    // for an active, unhandled state.
                    return (!state.isActive() || state.isHandled());
                }
                case 1: {
                    ReflectionCallable callable = (ReflectionCallable) target;
                    MemberInfo member = callable.descriptor;
                    // Only a JavaMemberInfo descriptor has a Java declaration to look up; any
                    // other descriptor, null included, yields null.
                    return (member instanceof JavaMemberInfo ? (JavaMemberInfo) member : null) != null ? ((JavaMemberInfo) member).findJavaDeclaration() : null;
                }
                case 3: {
                    LayoutTreeNode node = (LayoutTreeNode) target;
                    LayoutStateDelegate delegate = node.layoutDelegate;
                    delegate.measurePassDelegate.pendingInvalidation = true;
                    // The lookahead delegate may be absent, so only the measure delegate is
                    // flagged unconditionally.
                    LookaheadDelegate lookahead = delegate.lookaheadPassDelegate;
                    if (lookahead != null) lookahead.pendingInvalidation = true;
                    return Unit.INSTANCE;
                }
                case 4: {
                    ConditionalInvalidator invalidator = (ConditionalInvalidator) target;
                    // The owner is invalidated only when the suppressed state reads false and an
                    // owner is present.
                    if (!(Boolean) invalidator.suppressed.getValue()) {
                        InvalidationOwner owner = invalidator.owner;
                        if (owner != null)
                            owner.invalidate();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    InputHost inputHost = (InputHost) target;
                    View view = inputHost.view;
                    return new BaseInputConnection(view, false);
                }
                case 6: {
                    StoreInstaller installer = (StoreInstaller) target;
                    ManagedValuesStore managedValuesStore = (ManagedValuesStore) installer.entry.store;
                    // Abandoned stores are left untouched; entered is set only after enter runs,
                    // so a repeated install of the same store reaches the diagnostic.
                    if (!managedValuesStore.abandoned) {
                        if (managedValuesStore.entered)
                            ComposerDiagnostics.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        managedValuesStore.enter();
                        managedValuesStore.entered = true;
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    LocalsManager manager = (LocalsManager) target;
                    manager.invalidated = false;
                    // Gathers every consumer reached from removed and inserted entries; as a set
                    // it holds each node once, so a node hit by several changes is updated a
                    // single time.
                    HashSet hashSet = new HashSet<>();
                    ObjectVector removedNodes = manager.removedNodes;
                    if (removedNodes != null) {
                        Object[] content = removedNodes.content;
                        int size = removedNodes.size;
                        for (int i = 0; i < size; i++) {
                            // removedNodes and removedKeys are read in parallel: the key at index
                            // i belongs to the node at index i.
                            LayoutTreeNode node = (LayoutTreeNode) content[i];
                            ObjectVector removedKeys = manager.removedKeys;
                            if (removedKeys == null) {
                                removedKeys = new ObjectVector();
                                manager.removedKeys = removedKeys;
                            }
                            LocalKey key = (LocalKey) removedKeys.elementAt(i);
                            ModifierNode head = node.nodes.head;
                            // For a removed node, only the head of its modifier chain is searched,
                            // and only while that head is attached.
                            if (head.isAttached)
                                LocalsManager.invalidateConsumers(head, key, hashSet);
                        }
                        // Both parallel vectors are cleared together so the next pass starts empty
                        // with indexes still aligned.
                        removedNodes.clear();
                        ObjectVector removedKeys = manager.removedKeys;
                        if (removedKeys != null)
                            removedKeys.clear();
                    }
                    ObjectVector insertedNodes = manager.insertedNodes;
                    if (insertedNodes != null) {
                        Object[] content = insertedNodes.content;
                        int size = insertedNodes.size;
                        for (int i = 0; i < size; i++) {
                            ModifierNode node = (CompatNode) content[i];
                            ObjectVector insertedKeys = manager.insertedKeys;
                            if (insertedKeys == null) {
                                insertedKeys = new ObjectVector();
                                manager.insertedKeys = insertedKeys;
                            }
                            LocalKey key = (LocalKey) insertedKeys.elementAt(i);
                            // Inserted entries are modifier nodes themselves, so their own
                            // attachment is checked instead of a chain head.
                            if (node.isAttached)
                                LocalsManager.invalidateConsumers(node, key, hashSet);
                        }
                        insertedNodes.clear();
                        ObjectVector insertedKeys = manager.insertedKeys;
                        if (insertedKeys != null)
                            insertedKeys.clear();
                    }
                    // Consumers are updated only after both lists are processed, so each receives
                    // one update per pass.
                    for (CompatNode node : (HashSet<CompatNode>) hashSet) node.updateConsumer();
                    return Unit.INSTANCE;
                }
                case 8: {
                    ValueBox valueBox = (ValueBox) target;
                    return valueBox.value;
                }
                case 9: {
                    NodeRef nodeRef = (NodeRef) target;
                    return nodeRef.resolve();
                }
                case 10: {
                    ImageLoader imageLoader = (ImageLoader) target;
                    // The cache comes from the delegate's lazy holder rather than being built
                    // here.
                    return (MemoryCache) imageLoader.delegate.memoryCacheLazy.getValue();
                }
                case 11: {
                    SessionConfig sessionConfig = (SessionConfig) target;
                    return new Session(sessionConfig);
                }
                case 13: {
                    DataSource dataSource = (DataSource) target;
                    return dataSource.load();
                }
                case 14: {
                    StreamRequest request = (StreamRequest) target;
                    return request.opener.open(
                            request.name);
                }
                case 15: {
                    Computation computation = (Computation) target;
                    return Computation.evaluate(computation);
                }
                case 16: {
                    // Each call yields a fresh random UUID in its hyphenated 36-character text
                    // form.
                    UUID uuid = UUID.randomUUID();
                    return uuid.toString();
                }
                case 17: {
                    ProtoDatabaseEncrypted_Impl protoDatabaseImpl = (ProtoDatabaseEncrypted_Impl) target;
                    return new EncryptedDao(protoDatabaseImpl);
                }
                case 19: {
                    Pipeline pipeline = (Pipeline) target;
                    // Rebuilds the stage list so a sort precedes the first BoundaryStage and each
                    // sort ends with an ordering on "__name__"; e.g. [filter, boundary] becomes
                    // [filter, DEFAULT, boundary], and [sort by a] becomes [sort by a, then
                    // __name__ ascending].
                    ListBuilder stages = Lists.newListBuilder();
                    boolean hasSort = false;
                    for (Stage stage : (ArrayList<Stage>) pipeline.stages) {
                        if (!(stage instanceof BoundaryStage)) {
                            if (stage instanceof SortStage) {
                                SortStage sort = (SortStage) stage;
                                Ordering[] orderings = sort.orderings;
                                int length = orderings.length;
                                // Linear search for the first ordering whose expression is a field
                                // named "__name__"; it ends holding that index, or -1 when none
                                // matches.
                                int keyIndex = 0;
                                while (true) {
                                    if (keyIndex >= length) {
                                        keyIndex = -1;
                                        break;
                                    }
                                    Expression expression = orderings[keyIndex].expression;
                                    FieldExpression field = expression instanceof FieldExpression ? (FieldExpression) expression : null;
                                    if (KotlinIntrinsics.areEqual(field != null ? field.name : null, "__name__")) {
                                        break;
                                    }
                                    keyIndex++;
                                }
                                // No ordering on "__name__" yet: append an ascending one on the document key
                                if (keyIndex < 0) {
                                    List list = Arrays.asList(orderings);
                                    Ordering[] extended = (Ordering[]) ListUtils.plusElement(list, new Ordering(FieldExpression.DOCUMENT_KEY, SortDirection.ASCENDING)).toArray(new Ordering[0]);
                                    sort = new SortStage(extended, sort.options);
                                }
                                stages.add(sort);
                                // Once any sort is present, later boundary stages get no extra
                                // default sort.
                                hasSort = true;
                                continue;
                            }
                            stages.add(stage);
                            continue;
                        }
                        // A boundary stage reached before any sort gets SortStage.DEFAULT inserted
                        // ahead of it.
                        if (!hasSort) {
                            stages.add(SortStage.DEFAULT);
                            hasSort = true;
                        }
                        stages.add(stage);
                    }
                    // A pipeline with neither sort nor boundary still ends with the default sort;
                    // an empty pipeline becomes just [DEFAULT].
                    if (!hasSort) {
                        stages.add(SortStage.DEFAULT);
                    }
                    return Lists.build(stages);
                }
                case 20: {
                    PositionDispatcher dispatcher = (PositionDispatcher) target;
                    // The pending marker is cleared before dispatching, so dispatch starts with no
                    // run recorded as scheduled.
                    dispatcher.scheduled = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // endSection sits in finally so the trace sections stay balanced even when
                    // dispatch throws.
                    try {
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ClassLoaderResourceSource source = (ClassLoaderResourceSource) target;
                    ClassLoader classLoader = source.classLoader;
                    FileStore fileStore = source.fileStore;
                    // An empty resource name returns the class-path roots; only file: URLs become
                    // directory entries paired with fileStore, and all other protocols are
                    // dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    List<URL> localDirs = Collections.list(resources);
                    List classesDir = new ArrayList<>();
                    for (URL url : localDirs) {
                        FieldPair entry;
                        if (!KotlinIntrinsics.areEqual(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            URI uri = url.toURI();
                            String path = new File(uri).toString();
                            FilePath filePath = FilePaths.toPath(path);
                            entry = new FieldPair(fileStore, filePath);
                        }
                        if (entry != null) {
                            classesDir.add(entry);
                        }
                    }

                    // Jars are found through their manifests: a URL such as
                    // jar:file:/x/app.jar!/META-INF/MANIFEST.MF is cut after "jar:" up to the
                    // index found for "!", giving file:/x/app.jar, which is opened as a zip store
                    // rooted at ROOT.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    List<URL> manifestUrls = Collections.list(manifests);
                    List classesInJar = new ArrayList<>();
                    for (URL url : manifestUrls) {
                        String location = url.toString();
                        int separator;
                        FieldPair entry;
                        if (StringMatching.startsWith(location, "jar:file:", false) && (separator = StringIndexing.lastIndexOf(location, 0, 6, "!")) != -1) {
                            URI uri = URI.create(location.substring(4, separator));
                            String path = new File(uri).toString();
                            ZipFileStore zipStore = ZipFiles.open(FilePaths.toPath(path), fileStore, new ZipEntryFilter((byte) 9));
                            entry = new FieldPair(zipStore, ClassLoaderResourceSource.ROOT);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            classesInJar.add(entry);
                        }
                    }
                    // Directory roots come first in the result, followed by jar roots.
                    return ListUtils.plusAll(
                            classesDir,
                            classesInJar
                    );
                }
                case 22: {
                    LazyCell cell = (LazyCell) target;
                    CellMapper mapper = cell.mapper;
                    Object obj = cell.value;
                    Object result = null;
                    // A null value goes to Failures.illegalState instead of the mapper, so the
                    // mapper only ever sees a non-null value.
                    if (obj != null) {
                        result = mapper.map(cell, obj);
                    } else {
                        Failures.illegalState("Value should be initialized");
                    }
                    return result;
                }
                case 23: {
                    SavedStateHolder holder = (SavedStateHolder) target;
                    StateSaver saver = holder.saver;
                    if (saver != null) {
                        // Starts from an empty bundle; a missing saver, or one that writes
                        // nothing, yields null rather than an empty bundle.
                        Bundle bundle = Bundles.bundleOf(new FieldPair[0]);
                        saver.saveTo(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }

                    return null;
                }
                case 24: {
                    FactoryKey factoryKey = (FactoryKey) target;
                    return Factories.create(factoryKey);

                }
                case 25: {
                    HostBase host = (ScreenHost) target;
                    host.getObservers().register(new HostObserver(host, (byte) 0));
                    return Unit.INSTANCE;

                }
                case 26: {
                    OverscrollNode node = (OverscrollNode) target;

                    // Settings are read from the node's current locals on each run and stored on
                    // the node.
                    OverscrollSettings settings = (OverscrollSettings) NodeLocals.currentValueOf(node, OverscrollLocals.SETTINGS);
                    node.settings = settings;
                    OverscrollEffect effect = null;
                    if (settings != null) {
                        // A new effect is built from the settings on each run; with no settings
                        // the node's effect becomes null.
                        effect = new OverscrollEffect(settings.context, settings.density, settings.glowColor, settings.drawPadding);
                    }
                    node.effect = effect;
                    return Unit.INSTANCE;

                }
                case 27: {
                    return ((StateValue) target).getValue();
                }
                case 28: {
                    return target;
                }
            }
            // Each tag without its own case, such as 2, 12, 18 or any above 28, lands here and
            // uses target as a SizedCache.
            SizedCache cache = (SizedCache) target;
            ObservableValue sizeState = cache.sizeState;
            // 9205357640488583168L is the packed unspecified size (NaN, NaN)
            if (((Size) sizeState.getValue()).packedValue == 9205357640488583168L || Size.isEmpty(((Size) sizeState.getValue()).packedValue))
                return null;
            // Otherwise the factory builds a value for the current packed size; an unspecified or
            // empty size has already returned null.
            return cache.factory.create(((Size) sizeState.getValue()).packedValue);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (resource lookup, URI parsing) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so any throwable passes through without wrapping.
        throw (T) thrown;
    }
}
