package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Two-argument function whose behaviour is selected by {@code kind}.
 */
public final class ServiceFactory2 implements Function2 {

    /**
     * Selects the branch taken in invoke. Values 0 to 28 each have their own branch, and every
     * other value falls through to the default branch.
     */
    public final byte kind;

    public ServiceFactory2(byte kind) {
        this.kind = kind;
    }

    /**
     * marker is ignored, so the result matches the one-argument constructor.
     */
    public ServiceFactory2(int marker, byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so an argument of the wrong type fails
     * with ClassCastException. Anything thrown inside is rethrown unchanged, including checked
     * exceptions.
     */
    @Override public Object invoke(Object p1, Object p2) {
        try {
            switch (this.kind) {
                case 0: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    // These getClass calls act as null checks. A null scope or context throws
                    // NullPointerException before any dependency is resolved. The same pattern
                    // repeats in the following branches.
                    scope.getClass();
                    ctx.getClass();
                    // The default instance, made once and cached by FirebaseFirestore itself.
                    return FirebaseFirestore.getInstance();
                }
                case 1: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Map map = (Map) scope.get(Reflection.getOrCreateKotlinClass(Map.class), null, null);
                    // This dependency is looked up with the "dao_enc" name qualifier. Every other
                    // dependency in this branch uses an unqualified binding.
                    PurchaseDao dao = (PurchaseDao) scope.get(Reflection.getOrCreateKotlinClass(PurchaseDao.class), QualifierKt.named("dao_enc"), null);
                    FirebaseFirestore firestore = (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null);
                    PurchaseVerifier config = (PurchaseVerifier) scope.get(Reflection.getOrCreateKotlinClass(PurchaseVerifier.class), null, null);
                    return new BillingRepository(ctxObj, map, dao, firestore, config);
                }
                case 2: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    BillingRepository repo = (BillingRepository) scope.get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null);
                    RemoteConfig remoteConfig = (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                    ItemListeners listeners = (ItemListeners) scope.get(Reflection.getOrCreateKotlinClass(ItemListeners.class), null, null);
                    SensorSet sensorSet = (SensorSet) scope.get(Reflection.getOrCreateKotlinClass(SensorSet.class), null, null);
                    InAppReviewRequester reviewRequester = (InAppReviewRequester) scope.get(Reflection.getOrCreateKotlinClass(InAppReviewRequester.class), null, null);
                    Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    return new ShowroomPresenter(repo, remoteConfig, listeners, sensorSet, reviewRequester, analytics);
                }
                case 3: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    BillingRepository repo = (BillingRepository) scope.get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null);
                    ItemListeners listeners = (ItemListeners) scope.get(Reflection.getOrCreateKotlinClass(ItemListeners.class), null, null);
                    InAppReviewRequester reviewRequester = (InAppReviewRequester) scope.get(Reflection.getOrCreateKotlinClass(InAppReviewRequester.class), null, null);
                    Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    RemoteConfig remoteConfig = (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                    return new IapDetailsPresenter(repo, listeners, reviewRequester, analytics, remoteConfig);
                }
                case 4: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The two bindings of the same type are told apart only by qualifier. The
                    // constructor takes them by position, so swapping these two lines swaps the
                    // stores it receives.
                    WorkspaceShareManager wsStore = (WorkspaceShareManager) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceShareManager.class), QualifierKt.named(WorkspaceVersion.CURRENT), null);
                    WorkspaceShareManager wsDeprec = (WorkspaceShareManager) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceShareManager.class), QualifierKt.named(WorkspaceVersion.DEPRECATED), null);
                    WorkspaceFavorites favs = (WorkspaceFavorites) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceFavorites.class), null, null);
                    PreferenceStore prefs = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                    TemplateStore wsKey = (TemplateStore) scope.get(Reflection.getOrCreateKotlinClass(TemplateStore.class), null, null);
                    AppComponents components = (AppComponents) scope.get(Reflection.getOrCreateKotlinClass(AppComponents.class), null, null);
                    return new WorkspaceViewModel(ctxObj, wsStore, wsDeprec, favs, prefs, wsKey, components);
                }
                case 5: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Object ctxObj = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // Only a weak reference is passed on, so ActivityMonitor does not by itself
                    // keep the context reachable.
                    WeakReference ref = new WeakReference(ctxObj);
                    Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    LocaleHelper locale = (LocaleHelper) scope.get(Reflection.getOrCreateKotlinClass(LocaleHelper.class), null, null);
                    PreferenceStore prefs = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                    BillingRepository billing = (BillingRepository) scope.get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null);
                    return new ActivityMonitor(ref, analytics, locale, prefs, billing);
                }
                case 6: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // Cases 6 and 7 differ only in the byte flag passed to the constructor.
                    return new WorkspaceShareManager(ctxObj, (byte) 0);
                }
                case 7: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new WorkspaceShareManager(ctxObj, (byte) 1);
                }
                case 8: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    return new IdGenerator();
                }
                case 9: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // Cases 9, 10 and 11 build the same type and differ only in the flag: 2, 0 and
                    // 1 respectively.
                    return new ConnectivityMonitor(ctxObj, (byte) 2);
                }
                case 10: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new ConnectivityMonitor(ctxObj, (byte) 0);
                }
                case 11: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new ConnectivityMonitor(ctxObj, (byte) 1);
                }
                case 12: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    // Unlike the other branches, this value is taken from ctx at index 0 rather
                    // than from the scope's bindings.
                    Attribute2 attr = (Attribute2) ctx.elementAt(0, Reflection.getOrCreateKotlinClass(Attribute2.class));
                    return new JobScopeOwner(attr);
                }
                case 13: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    // The returned list keeps this order: thumbnail, PNG, JPG, PDF.
                    Object[] renderers = new Renderer[4];
                    renderers[0] = scope.get(Reflection.getOrCreateKotlinClass(Renderer.class), QualifierKt.named(ImageFormat.THUMBNAIL), null);
                    renderers[1] = scope.get(Reflection.getOrCreateKotlinClass(Renderer.class), QualifierKt.named(ImageFormat.PNG), null);
                    renderers[2] = scope.get(Reflection.getOrCreateKotlinClass(Renderer.class), QualifierKt.named(ImageFormat.JPG), null);
                    renderers[3] = scope.get(Reflection.getOrCreateKotlinClass(Renderer.class), QualifierKt.named(ImageFormat.PDF), null);
                    return CollectionsKt.listOf(renderers);
                }
                case 14: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new PreferenceStore(ctxObj);
                }
                case 15: {
                    // Builds the encrypted Room database by hand
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The resolved String is encoded with Charsets.CHARSET, and those bytes become
                    // the cipher key. Changing either the string or the charset changes the key
                    // bytes, and a null string throws NullPointerException at getBytes.
                    String key = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                    Charset charset = Charsets.CHARSET;
                    byte[] keyBytes = key.getBytes(charset);
                    SupportOpenHelperFactory supportHelperFactory = new SupportOpenHelperFactory(Objects.requireNonNull(keyBytes));
                    String dbName = "proto_db_enc";
                    if (StringUtils.isBlank(dbName)) {
                        Preconditions.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        return null;
                    }
                    ArrayList migrations = new ArrayList();
                    ArrayList typeConverters = new ArrayList();
                    DatabaseCallback callback = new DatabaseCallback((byte) 2);
                    LinkedHashSet startVersions = new LinkedHashSet();
                    LinkedHashSet endVersions = new LinkedHashSet();
                    ArrayList autoMigrationSpecs = new ArrayList();
                    KClass dbType = Reflection.getOrCreateKotlinClass(ProtoDatabaseEncrypted.class);
                    ModeHolder modeHolder = FontRegistry.companion;
                    // Validate migration start versions
                    if (!endVersions.isEmpty()) {
                        Iterator it0 = endVersions.iterator();
                        do {
                            if (!it0.hasNext()) {
                                break;
                            }
                            int sVersion = ((Number) it0.next()).intValue();
                            if (startVersions.contains(sVersion)) {
                                IllegalStateReporter.report(PointFactory.format(sVersion, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                return null;
                            }
                        } while (true);
                    }
                    Object actSvc = ctxObj.getSystemService("activity");
                    ActivityManager am = null;
                    if (actSvc instanceof ActivityManager) {
                        am = (ActivityManager) actSvc;
                    }
                    // TRUNCATE journaling is used when the activity service is unavailable or the
                    // device reports low RAM. Otherwise the journal uses write-ahead logging.
                    JournalMode journalMode = (am == null || am.isLowRamDevice()) ? JournalMode.TRUNCATE : JournalMode.WRITE_AHEAD_LOGGING;
                    DatabaseConfiguration config2 = new DatabaseConfiguration(ctxObj, supportHelperFactory, callback, migrations, journalMode, modeHolder, modeHolder, startVersions, typeConverters, autoMigrationSpecs);
                    // This derives the generated implementation class from the database class. For
                    // example, com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted loses its
                    // package to become ProtoDatabaseEncrypted, and
                    // com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted_Impl is then
                    // loaded. A nested class Outer.Inner becomes Outer_Inner_Impl.
                    Class<?> cls = AnnotationBase.toClass(dbType);
                    Package pkg = cls.getPackage();
                    String pkgName = "";
                    if (pkg != null) {
                        String pName = pkg.getName();
                        if (pName != null) {
                            pkgName = pName;
                        }
                    }
                    String daoCanonicalName = cls.getCanonicalName();
                    daoCanonicalName.getClass();
                    // The +1 skips the dot after the package name. A class in the unnamed package
                    // keeps its full name, and the load below then uses no package prefix.
                    String daoClassName = pkgName.length() != 0 ? daoCanonicalName.substring(pkgName.length() + 1) : daoCanonicalName;
                    daoClassName = daoClassName.replace('.', '_');
                    daoClassName.getClass();
                    String implName = daoClassName.concat("_Impl");
                    Object result = null;
                    try {
                        String cannonName = pkgName.length() == 0 ? implName : pkgName + "." + implName;
                        // The class is loaded through the database class's own loader, and its
                        // static initializer runs.
                        Class<?> implCls = Class.forName(cannonName, true, cls.getClassLoader());
                        implCls.getClass();
                        // A no-argument constructor is required. NoSuchMethodException and
                        // InvocationTargetException are not caught here; they reach the outer
                        // catch and are rethrown unchanged.
                        Constructor<?> constructor = implCls.getDeclaredConstructor((Class[]) null);
                        result = constructor.newInstance((Object[]) null);
                    } catch (ClassNotFoundException e) {
                        String errorMsg2 = "Cannot find implementation for " + cls.getCanonicalName() + ". " + implName + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(errorMsg2, e);
                    } catch (IllegalAccessException e) {
                        String errorMsg3 = "Cannot access the constructor " + cls.getCanonicalName();
                        throw new RuntimeException(errorMsg3, e);
                    } catch (InstantiationException e) {
                        String errorMsg4 = "Failed to create an instance of " + cls.getCanonicalName();
                        throw new RuntimeException(errorMsg4, e);
                    }
                    DatabaseBase dbObj = (DatabaseBase) result;
                    dbObj.getClass();
                    // Queries on this database are permitted from the main thread.
                    dbObj.allowMainThreadQueries = true;
                    OpenDelegate openHelper2 = null;
                    try {
                        // If createOpenHelper throws MissingOpenHelperException, openHelper2 stays
                        // null and the branch below is taken.
                        openHelper2 = dbObj.createOpenHelper();
                        openHelper2.getClass();
                    } catch (MissingOpenHelperException e) {
                        // ignored
                    }
                    if (openHelper2 == null) {
                        TransactionBlock block1 = new TransactionBlock(dbObj, (byte) 10);
                        FunctionReferenceAdapter adapter1 = new FunctionReferenceAdapter(2, dbObj, Preconditions2.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 4);
                        new ProtoDatabase(config2, block1, adapter1);
                        throw null;
                    }
                    byte emitFlag = 5;
                    FunctionReferenceAdapter adapter2 = new FunctionReferenceAdapter(2, dbObj, Preconditions2.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, emitFlag);
                    ProtoDatabase connManager = new ProtoDatabase(config2, openHelper2, adapter2);
                    dbObj.connectionManager = connManager;
                    dbObj.tracker = dbObj.createInvalidationTracker();
                    LinkedHashMap specMap = new LinkedHashMap();
                    Set declaredSpecs = dbObj.getAutoMigrationSpecs();
                    List availableSpecs = config2.autoMigrationSpecs;
                    // Auto-migration specs are matched in both directions. Every spec the database
                    // declares must find an instance in the configuration, and every configured
                    // instance must be claimed by some declaration. When both are empty, nothing
                    // is checked and nothing fails.
                    boolean[] usedFlags = new boolean[availableSpecs.size()];
                    for (Object item0 : declaredSpecs) {
                        RenderContext specClass = (RenderContext) item0;
                        int suitableIndex = -1;
                        // Because the scan runs from the end, the last registered matching
                        // instance wins when several match.
                        for (int j = availableSpecs.size() - 1; j >= 0; j--) {
                            Object s = availableSpecs.get(j);
                            if (specClass.isInstance(s)) {
                                usedFlags[j] = true;
                                suitableIndex = j;
                                break;
                            }
                        }
                        if (suitableIndex < 0) {
                            Logger4.reportMissingSpec(specClass.getName(), ") is missing in the database configuration.", "A required auto migration spec (");
                            return null;
                        }
                        specMap.put(specClass, availableSpecs.get(suitableIndex));
                    }
                    for (int k = availableSpecs.size() - 1; k >= 0; k--) {
                        if (k >= usedFlags.length || !usedFlags[k]) {
                            Preconditions.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                            return null;
                        }
                    }
                    // Construction stops with an exception if checkAutoMigrations returns any
                    // entry.
                    List missingSpecs = dbObj.checkAutoMigrations(specMap);
                    Iterator it2 = missingSpecs.iterator();
                    if (it2.hasNext()) {
                        throw CommonUtils.toException(it2);
                    }
                    // Type converters follow the same two-way matching as the specs. Each
                    // converter class required for a type takes the last matching configured
                    // instance, and every configured instance must be used at least once.
                    LinkedHashMap requiredConverters = dbObj.getRequiredTypeConverters();
                    List availableConverters = config2.typeConverters;
                    boolean[] converterFlags = new boolean[availableConverters.size()];
                    for (Map.Entry me : ((Set<Map.Entry>) requiredConverters.entrySet())) {
                        RenderContext typeClass = (RenderContext) me.getKey();
                        for (Object realElement : (List<Object>) me.getValue()) {
                            RenderContext converterClass = (RenderContext) realElement;
                            int foundIndex = -1;
                            for (int m = availableConverters.size() - 1; m >= 0; m--) {
                                Object converter = availableConverters.get(m);
                                if (converterClass.isInstance(converter)) {
                                    converterFlags[m] = true;
                                    foundIndex = m;
                                    break;
                                }
                            }
                            if (foundIndex < 0) {
                                Logger4.reportMissingConverter("A required type converter (", converterClass.getName(), ") for ", typeClass.getName(), " is missing in the database configuration.");
                                return null;
                            }
                            Object matchedConv = availableConverters.get(foundIndex);
                            converterClass.getClass();
                            matchedConv.getClass();
                            // A converter class required by several types is put again with the
                            // same instance, so the map holds one entry per class.
                            dbObj.typeConverters.put(converterClass, matchedConv);
                        }
                    }
                    for (int n = availableConverters.size() - 1; n >= 0; n--) {
                        if (n >= converterFlags.length || !converterFlags[n]) {
                            Logger2.log(availableConverters.get(n), ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.", "Unexpected type converter ");
                            return null;
                        }
                    }
                    dbObj.queryExecutor = config2.queryExecutor;
                    dbObj.transactionExecutor = new Releasable(config2.transactionExecutor);
                    Executor qExec = dbObj.queryExecutor;
                    if (qExec == null) {
                        Preconditions3.requireInitialized("internalQueryExecutor");
                        throw null;
                    }
                    // The scope's context is built from the query executor. transactionContext
                    // below adds the transaction executor's dispatcher to that context, so
                    // coroutineScope must be assigned first.
                    Dispatcher asContextDispatcher = LogSiteFormatter.asCoroutineDispatcher(qExec);
                    Executor defDispatcher = HashUtil2.defaultDispatcher();
                    Event combined = ConfigWriter.combine(asContextDispatcher, defDispatcher);
                    dbObj.coroutineScope = ScopeFactory.create(combined);
                    LogSink ktContext = dbObj.coroutineScope.context;
                    Releasable txnExec = dbObj.transactionExecutor;
                    if (txnExec == null) {
                        Preconditions3.requireInitialized("internalTransactionExecutor");
                        throw null;
                    }
                    Dispatcher dispatcher2 = LogSiteFormatter.asCoroutineDispatcher(txnExec);
                    dbObj.transactionContext = ktContext.plus(dispatcher2);
                    Object connConfig = dbObj.connectionManager;
                    if (connConfig == null) {
                        Preconditions3.requireInitialized("connectionManager");
                        throw null;
                    }
                    SupportSQLiteOpenHelper cmOpenHelper = ((ProtoDatabase) connConfig).openHelper;
                    SupportSQLiteOpenHelper findOpener = null;
                    if (cmOpenHelper != null) {
                        SupportSQLiteOpenHelper wantedOpener = cmOpenHelper;
                        // The loop follows the delegate chain until it finds a SqlCipherOpenHelper
                        // or reaches a helper that is not a delegate. The result is null when the
                        // chain holds no such helper, and a chain that loops back on itself would
                        // never end.
                        while (true) {
                            if (wantedOpener instanceof SqlCipherOpenHelper) {
                                findOpener = wantedOpener;
                                break;
                            }
                            if (!(wantedOpener instanceof OpenHelperDelegate)) {
                                break;
                            }
                            wantedOpener = ((OpenHelperDelegate) wantedOpener).getDelegate();
                        }
                    }
                    SqlCipherOpenHelper supportSqliteCipherConfig = (SqlCipherOpenHelper) findOpener;
                    Object connConfig2 = dbObj.connectionManager;
                    if (connConfig2 == null) {
                        Preconditions3.requireInitialized("connectionManager");
                        throw null;
                    }
                    SupportSQLiteOpenHelper cmOpenHelper2 = ((ProtoDatabase) connConfig2).openHelper;
                    SupportSQLiteOpenHelper findOpener2 = null;
                    if (cmOpenHelper2 != null) {
                        // This is the same walk as above, searching for a SqliteOpenHelperBase
                        // instead.
                        SupportSQLiteOpenHelper wantedOpener2 = cmOpenHelper2;
                        while (true) {
                            if (wantedOpener2 instanceof SqliteOpenHelperBase) {
                                findOpener2 = wantedOpener2;
                                break;
                            }
                            if (!(wantedOpener2 instanceof OpenHelperDelegate)) {
                                break;
                            }
                            wantedOpener2 = ((OpenHelperDelegate) wantedOpener2).getDelegate();
                        }
                    }
                    SqliteOpenHelperBase supportSqliteConfig = (SqliteOpenHelperBase) findOpener2;
                    return (ProtoDatabaseEncrypted) dbObj;
                }
                case 16: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new SessionTracker(ctxObj);
                }
                case 17: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new ItemListeners(ctxObj);
                }
                case 18: {
                    // p2 must be a non-null Integer, because the cast and getClass below reject
                    // anything else, though its value is not used. The same holds in cases 23 and
                    // 24.
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Object key1 = ResourceUtil.keyOf(1);
                    ComposerBridge.bind(key1, composer);
                    return Unit.INSTANCE;
                }
                case 19: {
                    DensityScope bridge = (DensityScope) p1;
                    // p2 must be an Integer. Cases 19 to 22 differ only in the DensityScope method
                    // called.
                    return bridge.roundToPx((Integer) p2);
                }
                case 20: {
                    DensityScope bridge = (DensityScope) p1;
                    return bridge.toDpValue((Integer) p2);
                }
                case 21: {
                    DensityScope bridge = (DensityScope) p1;
                    return bridge.roundToDp((Integer) p2);
                }
                case 22: {
                    DensityScope bridge = (DensityScope) p1;
                    return bridge.toSp((Integer) p2);
                }
                case 23: {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Object key2 = ResourceUtil.keyOf(1);
                    BannerComposablesKt.NewAppBadge(key2, composer);
                    return Unit.INSTANCE;
                }
                case 24: {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Object key3 = ResourceUtil.keyOf(1);
                    BannerComposablesKt.ChevronIcon(key3, composer);
                    return Unit.INSTANCE;
                }
                case 25: {
                    int lhs = ((Integer) p1).intValue();
                    Counter rhs = (Counter) p2;
                    // Returns lhs plus one, so 4 gives 5, and Integer.MAX_VALUE wraps to
                    // Integer.MIN_VALUE. rhs is cast but not used.
                    return Integer.valueOf(lhs + 1);
                }
                case 26: {
                    Resolver mapScope = (Resolver) p1;
                    SavedStateSaveable saveable = (SavedStateSaveable) p2;
                    Map recordsMap = saveable.values;
                    HashTable table = saveable.pendingEntries;
                    Object[] keysArray = table.keys;
                    Object[] valuesArray = table.values;
                    long[] ctrlArray = table.metadata;
                    // Walk the occupied slots of the table, eight control bytes per group
                    int cap = ctrlArray.length - 2;
                    if (cap >= 0) {
                        int idx = 0;
                        while (true) {
                            long groupVal = ctrlArray[idx];
                            // -9187201950435737472L is 0x8080808080808080, the top bit of every
                            // byte. A byte keeps its top bit in pattern only when its bit 7 is set
                            // and its bit 0 is clear. The group is skipped only when all eight
                            // bytes have that form, and then none of them is below 128.
                            long pattern = ~groupVal << 7 & groupVal & -9187201950435737472L;
                            boolean shouldYield = pattern != -9187201950435737472L;
                            if (shouldYield) {
                                int bitCount = 8;
                                int limit = idx - cap;
                                int negMask = ~limit;
                                // At idx == cap, limit is 0, ~0 is -1, and -1 >>> 31 is 1, so only
                                // 7 bytes are read. For idx < cap, limit is negative, the shift
                                // gives 0, and all 8 bytes are read.
                                bitCount -= negMask >>> 31;
                                int bitIndex = 0;
                                while (bitIndex < bitCount) {
                                    long testVal = groupVal & 255L;
                                    // A control byte below 128, with its top bit clear, marks an
                                    // occupied slot. The slot index is idx * 8 + bitIndex, so
                                    // group 2, byte 3 is slot 19.
                                    if (testVal < 128L) {
                                        int offset = (idx << 3) + bitIndex;
                                        Object key4 = keysArray[offset];
                                        Object value4 = valuesArray[offset];
                                        // Each value must be a SavedStateEntry. An empty saved
                                        // state removes the key, so an entry with nothing to save
                                        // leaves no record behind.
                                        Map savedState = ((SavedStateEntry) value4).saveState();
                                        if (savedState.isEmpty()) {
                                            recordsMap.remove(key4);
                                        } else {
                                            recordsMap.put(key4, savedState);
                                        }
                                    }
                                    groupVal >>= 8;
                                    bitIndex++;
                                }
                                // Only the last group reads fewer than eight bytes, so this ends
                                // the walk after that group.
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (idx == cap) {
                                break;
                            }
                            idx += 1;
                        }
                    }
                    // An empty result is reported as null, never as an empty map.
                    if (!recordsMap.isEmpty()) {
                        return recordsMap;
                    }
                    return null;
                }
                case 27: {
                    Resolver boostScope = (Resolver) p1;
                    // Returns p2 unchanged; p1 is only cast.
                    return p2;
                }
                case 28: {
                    Object[] pair = new Object[2];
                    Resolver resolver = (Resolver) p1;
                    ValueKey vk = (ValueKey) p2;
                    // The order is fixed: the value comes first, then the resolved key.
                    pair[0] = vk.value;
                    pair[1] = FieldDescriptors.resolveOrFalse(vk.key, FieldDescriptors.stringValue, resolver);
                    return Lists.listOf(pair);
                }
                // Any kind outside 0 to 28 lands here, not only 29.
                default: {
                    // Case 29
                    Resolver resolver = (Resolver) p1;
                    Wrapper wrapper = (Wrapper) p2;
                    return wrapper.value;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Because T is erased, the cast is unchecked, and the throwable leaves unchanged without being
     * declared, whether checked or not. The method never returns; its return type only lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
