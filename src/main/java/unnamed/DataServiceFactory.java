/*
 * Koin factory functions that each build one app object, chosen by the byte kind fixed at
 * construction. Koin calls invoke with the resolving Scope and the caller's ParametersHolder. Each
 * branch null-checks both, fetches its dependencies from the scope by type (some also by a named
 * qualifier), then constructs and returns the object. Branches share objects only through the
 * scope: for example, kind 14 constructs a PreferenceStore, and kinds 4 and 5 request one by type.
 * Any Throwable leaving a branch is rethrown unchanged through sneakyThrow, so checked exceptions
 * escape a method that declares none.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.Room;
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
import kotlin.text.Charsets;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Two-argument function whose behaviour is selected by {@code kind}.
 */
public final class DataServiceFactory implements Function2 {

    /**
     * Selects the branch taken in invoke: the Koin definitions 0 to 17 of AppModules.kt (the
     * library kinds 18 to 29 are LibraryFunction2).
     */
    public final byte kind;

    /**
     * Sets only the selector; kind is final and invoke reads it on every call, so one instance
     * always builds the same kind of object.
     */
    public DataServiceFactory(byte kind) {
        this.kind = kind;
    }

    public DataServiceFactory(int marker, byte kind) {
        this.kind = kind;
    }

    /**
     * Koin passes the Scope as p1 and the ParametersHolder as p2; a different type in either
     * position fails at the cast with ClassCastException, which the catch rethrows as it is.
     */
    @Override public Object invoke(Object p1, Object p2) {
        try {
            switch (this.kind) {
                case 0: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    // Calling getClass on each argument is the null check: a null scope or
                    // parameter holder throws NullPointerException here, before any dependency is
                    // resolved. The same pair of calls opens every branch.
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
                    // Dependencies are resolved one by one in this order; if any lookup throws,
                    // the later ones are never requested and no repository is built.
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Map map = (Map) scope.get(Reflection.getOrCreateKotlinClass(Map.class), null, null);
                    // The DAO is requested under the qualifier named dao_enc, so only a
                    // PurchaseDao definition registered with that qualifier satisfies this lookup.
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
                    // Each dependency is fetched by type alone, with no qualifier or parameters,
                    // and passed to the presenter in the constructor's argument order.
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
                    // Two WorkspaceShareManager instances are requested under different
                    // qualifiers, CURRENT and DEPRECATED; swapping the qualifiers would swap the
                    // constructor's second and third arguments.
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
                    // ActivityMonitor receives only a WeakReference to the Context, so the monitor
                    // does not by itself keep that Context reachable, and get() can return null
                    // once the Context is collected.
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
                    // Kinds 6 and 7 differ only in the byte passed to WorkspaceShareManager: 0
                    // here and 1 in the next branch.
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
                    // Needs no dependency: the IdGenerator is built with no arguments, and nothing
                    // is resolved from the scope.
                    return new IdGenerator();
                }
                case 9: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // Kinds 9, 10 and 11 all build a ConnectivityMonitor from the same Context and
                    // differ only in the byte argument: 2, 0 and 1 respectively.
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
                    // This is the only branch that reads the caller's parameters. Index 0 must
                    // hold a ModelAttribute, so whoever requests a JobScopeOwner has to pass one;
                    // the other branches only null-check the holder.
                    ModelAttribute attr = (ModelAttribute) ctx.elementAt(0, Reflection.getOrCreateKotlinClass(ModelAttribute.class));
                    return new JobScopeOwner(attr);
                }
                case 13: {
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    // The list keeps the fixed order THUMBNAIL, PNG, JPG, PDF at indexes 0 to 3,
                    // so anything reading it by position sees that order. The array's runtime type
                    // is Renderer[], so a non-Renderer result from the scope throws
                    // ArrayStoreException.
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
                    // Builds the encrypted Room database with Room's builder and the SQLCipher open helper
                    Scope scope = (Scope) p1;
                    ParametersHolder ctx = (ParametersHolder) p2;
                    scope.getClass();
                    ctx.getClass();
                    Context ctxObj = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The resolved String is encoded as UTF-8, and those bytes become
                    // the cipher key. Changing either the string or the charset changes the key
                    // bytes, and a null string throws NullPointerException at getBytes.
                    String key = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                    Charset charset = Charsets.UTF_8;
                    byte[] keyBytes = key.getBytes(charset);
                    // Room is given this factory instead of its default open helper, so every
                    // connection to the file proto_db_enc is opened with these key bytes. A
                    // different database name in the builder would open a different file.
                    SupportOpenHelperFactory supportHelperFactory = new SupportOpenHelperFactory(Objects.requireNonNull(keyBytes));
                    // Room builds it through the generated ProtoDatabaseEncrypted_Impl (journal mode automatic).
                    return Room.databaseBuilder(ctxObj, ProtoDatabaseEncrypted.class, "proto_db_enc").openHelperFactory(supportHelperFactory).allowMainThreadQueries().build();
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
                default:
                    // Any kind outside 0 to 17 lands here; for example, kind 18 gives the message
                    // "kind 18" and kind -1 gives "kind -1". The exception then passes through the
                    // catch and is rethrown unchanged.
                    throw new IllegalArgumentException("kind " + this.kind);
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler that
            // this path ends, and the original Throwable, checked or not, reaches the caller
            // without wrapping.
            throw sneakyThrow(t);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and does nothing at runtime, so t is thrown
     * as it is. At the call site T is inferred as RuntimeException, which lets checked exceptions
     * pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
