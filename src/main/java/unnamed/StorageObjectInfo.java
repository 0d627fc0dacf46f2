/*
 * Implements many unrelated roles in one class, chosen by the byte `kind` and backed by the
 * untyped `value` field. Each constructor sets `kind` and puts a role-specific object in `value`,
 * and each method casts `value` to the type it needs, so calling a method on an object of the
 * wrong role fails with a ClassCastException. Only `get` and `toString` branch on `kind`; the
 * other methods rely on the runtime type of `value` alone. The roles include parsing storage
 * object metadata from JSON, pairing pointer input with remembered pointer state, reading a cached
 * settings file, positioning a popup from packed coordinates, batching SQL updates of document
 * types, building spline rows and fitting an action mode bar to window insets.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.navigation.NavigationView;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.about.AboutActivity;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageObjectInfo implements Lockable, Streamable, RetrofitContinuationHolder, AlignmentProvider, Refreshable, ChangeListener, Closer, Sizeable, ActionMenuCallback, ConverterFactory, Transition, Snapshotable, TaskSupplier {
	public static volatile StorageObjectInfo instance;
	/**
	 * Fixed at construction. Only get() and toString() read it; the other methods ignore it.
	 */
	public final byte kind;
	/**
	 * Holds a different type for each role. Methods cast it without checking, so it must match the
	 * method being called.
	 */
	public Object value;
	
	/**
	 * Kind 1 gets a CompatHandler26 on API 26 (Build.VERSION_CODES.O) and above and a
	 * CompatHandler below, and both receive this object. Kind 16 gets a HandlerList over 16 empty
	 * slots, kind 22 an empty Event2, kind 25 an AtomicLong starting at zero and kind 26 a
	 * ConcurrentHashMap. Any other kind falls back to a CopyOnWriteArrayList.
	 */
	public StorageObjectInfo(byte kind) {
		this.kind = kind;
		switch (kind) {
			case 1 -> {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					this.value = new CompatHandler26(this);
				} else {
					this.value = new CompatHandler(this);
				}
			}
			case 16 -> this.value = new HandlerList(new Slot[16]);
			case 22 -> this.value = new Event2(null);
			case 25 -> this.value = new AtomicLong();
			case 26 -> this.value = new ConcurrentHashMap<>();
			default -> this.value = new CopyOnWriteArrayList<>();
		}
	}
	
	public StorageObjectInfo(Object value, byte kind) {
		this.kind = kind;
		this.value = value;
	}
	
	/**
	 * Sets only the kind and leaves value null.
	 */
	public StorageObjectInfo(byte kind, boolean flag) {
		this.kind = kind;
	}
	
	/**
	 * Hands the stream over once. Because value is cleared before returning, a second call returns
	 * null and this object keeps no reference to the stream.
	 */
	public final InputStream takeStream() {
		Object val = this.value;
		this.value = null;
		return ((InputStream) val);
	}
	
	/**
	 * Kind 5 points at the cached settings file inside the locator's filesDir, and
	 * readCachedSettings later reads that file.
	 */
	public StorageObjectInfo(StorageLocator locator) {
		this.kind = 5;
		this.value = new File(((File) locator.filesDir), "com.crashlytics.settings.json");
	}
	
	@Override
	public final Object get() {
		return switch (kind) {
			case 11 -> {
				ResultHolder result = (ResultHolder) ((Task2) value).result;
				KotlinHelpers.checkNotNull(result);
				yield result;
			}
			default -> {
				MutableFlow flow = (MutableFlow) ((TaskSupplier) value).get();
				yield new SessionConfig(flow);
			}
		};
	}
	
	@Override
	public final void setMetadataValue(Name name, Object newValue) {
		ClassMetadata metadata = (ClassMetadata) this.value;
		String nameStr = name.asString();
		
		if ("version".equals(nameStr)) {
			if (newValue instanceof int[]) {
				metadata.version = (int[]) newValue;
			}
		} else if ("multifileClassName".equals(nameStr)) {
			metadata.multifileClassName = (newValue instanceof String) ? (String) newValue : null;
		}
	}
	
	@Override
	public final Object fetchOptional(Object item) {
		ResponseBody body = (ResponseBody) item;
		return Optional.ofNullable(((ConverterFactory) value).fetchOptional(body));
	}
	
	/**
	 * Constants pass through unchanged. Anything else is wrapped with the negated amount, so an
	 * amount of 3 yields NegatedExpression(-3, expr).
	 */
	public final Expression wrapNegated(Expression expr) {
		if (expr instanceof Constant) {
			return expr;
		}
		return new NegatedExpression(-((Negatable) value).getAmount(), expr);
	}
	
	/**
	 * Returns null both for a missing key and for an explicit JSON null, so callers only override
	 * defaults when a real value is present.
	 */
	public static String getOptionalString(JSONObject json, String key) throws JSONException {
		if (json.has(key) && !json.isNull(key)) {
			return json.getString(key);
		}
		return null;
	}
	
	/**
	 * Kind 29 first sets every metadata field to a default-flagged empty value, so only fields
	 * actually present in the JSON end up marked as user-provided.
	 */
	public StorageObjectInfo(JSONObject json, ParseContext context) throws JSONException {
		this.kind = 29;
		StorageMetadata meta = new StorageMetadata();
		
		meta.contentType = Flagged.withDefault("");
		meta.cacheControl = Flagged.withDefault("");
		meta.contentDisposition = Flagged.withDefault("");
		meta.contentEncoding = Flagged.withDefault("");
		meta.contentLanguage = Flagged.withDefault("");
		meta.customMetadata = Flagged.withDefault(Collections.emptyMap());
		this.value = meta;
		
		json.optString("generation");
		json.optString("name");
		json.optString("bucket");
		json.optString("metageneration");
		json.optString("timeCreated");
		json.optString("updated");
		json.optLong("size");
		json.optString("md5Hash");
		
		if (json.has("metadata") && !json.isNull("metadata")) {
			JSONObject metaJson = json.getJSONObject("metadata");
			Iterator<String> iterator = metaJson.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				String val = metaJson.getString(key);
				Flagged currentMapWrapper = (Flagged) meta.customMetadata;
				// Replace the default map with a writable one on first use
				if (!currentMapWrapper.userProvided) {
					currentMapWrapper = Flagged.withUserValue(new HashMap<>());
					meta.customMetadata = currentMapWrapper;
				}
				((Map) currentMapWrapper.value).put(key, val);
			}
		}
		
		// Each optional field replaces its default only when the key exists and is not JSON null.
		String contentTypeVal = getOptionalString(json, "contentType");
		if (contentTypeVal != null) meta.contentType = Flagged.withUserValue(contentTypeVal);
		
		String cacheControlVal = getOptionalString(json, "cacheControl");
		if (cacheControlVal != null) meta.cacheControl = Flagged.withUserValue(cacheControlVal);
		
		String disposVal = getOptionalString(json, "contentDisposition");
		if (disposVal != null) meta.contentDisposition = Flagged.withUserValue(disposVal);
		
		String encVal = getOptionalString(json, "contentEncoding");
		if (encVal != null) meta.contentEncoding = Flagged.withUserValue(encVal);
		
		String langVal = getOptionalString(json, "contentLanguage");
		if (langVal != null) meta.contentLanguage = Flagged.withUserValue(langVal);
	}
	
	/**
	 * Builds one PointerChange per pointer by pairing its current data with the state remembered
	 * under the same id in the Event2 held in value. That map is updated in the same pass, so its
	 * contents carry over between calls. For example, pointer 7 pressed in one event reports
	 * previousDown false; in the next event it reports previousDown true.
	 */
	public final InternalPointerEvent produce(PointerInputEvent event, PositionCalculator calculator) {
		Event2 previousStates = (Event2) this.value;
		ArrayList pointers = (ArrayList) event.pointers;
		Event2 changes = new Event2(pointers.size());
		int size = pointers.size();
		for (int i = 0; i < size; i++) {
			PointerInputData data = (PointerInputData) pointers.get(i);
			long id = data.id;
			PreviousPointerState previous = (PreviousPointerState) previousStates.get(id);
			long previousUptime;
			long previousPosition;
			boolean previousDown;
			// A pointer not seen before uses its own uptime and position as the previous values
			// and counts as not previously down, so it shows no movement.
			if (previous == null) {
				previousUptime = data.uptime;
				previousPosition = data.position;
				previousDown = false;
			} else {
				previousUptime = previous.uptime;
				previousDown = previous.down;
				// Stored positions are in screen space and are converted to local space here so
				// that they compare with data.position.
				previousPosition = calculator.screenToLocal(previous.screenPosition);
			}
			long changeId = data.id;
			changes.put(new PointerChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime,
					previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
					data.originalEventPosition, data.gestureScale, data.gestureOffset), changeId);
			boolean down = data.down;
			// Remember pressed pointers for the next event, forget released ones
			if (down) {
				previousStates.put(new PreviousPointerState(data.uptime, data.screenPosition, down), id);
			} else {
				previousStates.remove(id);
			}
		}
		return new InternalPointerEvent(changes, event);
	}
	
	/**
	 * Returns null when the file is missing or when reading or parsing throws, logging the error
	 * in the latter case. The finally block closes the stream on every path, including when it was
	 * never opened.
	 */
	public final JSONObject readCachedSettings() {
		try {
			// Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when
			// that tag is enabled at those levels.
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
			}
			FileInputStream stream = null;
			try {
				File file = (File) this.value;
				if (!file.exists()) {
					if (Log.isLoggable("FirebaseCrashlytics", 2)) {
						Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
					}
					return null;
				}
				stream = new FileInputStream(file);
				return new JSONObject(IoUtils.streamToString(stream));
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
				return null;
			} finally {
				IoUtils.closeQuietly(stream, "Error while closing settings cache file.");
			}
		} catch (Throwable thrown) {
			// Lets any remaining throwable escape as-is through the unchecked rethrow helper.
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final long getOffset(Point center, long contentSize, LayoutDirection layoutDirection, long popupSize) {
		Action<SizeHolder> providerValue = ((Action<SizeHolder>) this.value);
		SizeHolder providerAnchor = providerValue.invoke();
		long v = providerAnchor.packedValue;
		
		int anchorX = (int) (v >> 32);
		int anchorY = (int) (v & 0xFFFFFFFFL);
		
		int contentWidth = (int) (contentSize >> 32);
		int popupWidth = (int) (popupSize >> 32);
		
		int computedX = OffsetCalculator.align(
				center.x + anchorX,
				popupWidth,
				contentWidth,
				layoutDirection == LayoutDirection.Ltr
		);
		
		int contentHeight = (int) (contentSize & 0xFFFFFFFFL);
		int popupHeight = (int) (popupSize & 0xFFFFFFFFL);
		
		int computedY = OffsetCalculator.align(
				center.y + anchorY,
				popupHeight,
				contentHeight,
				true
		);
		
		// The low half is masked before combining because a negative computedY would otherwise
		// sign-extend and fill the high 32 bits with ones, corrupting x.
		return ((long) computedX << 32) | (computedY & 0xFFFFFFFFL);
	}
	
	@Override
	public final void onItemChange(Name descriptor, Change change) {
	}
	
	public void handleMessage(int what, NodeInfo info, String key, Bundle extras) {
	}
	
	/**
	 * Kind 28 copies the input so later writes to the caller's array do not reach this object, and
	 * it creates an empty GrowableLongArray for null input.
	 */
	public StorageObjectInfo(long[] elements) {
		this.kind = 28;
		
		GrowableLongArray grow;
		if (elements != null) {
			long[] copy = Arrays.copyOf(elements, elements.length);
			grow = new GrowableLongArray(copy.length);
			int curSize = grow.size; // Size current
			
			// A negative insert position is rejected before anything is written.
			if (curSize < 0) {
				Throws.outOfBounds("");
				throw null;
			}
			
			if (copy.length != 0) {
				int expectedSize = curSize + copy.length;
				long[] curBuffer = grow.values;
				
				if (curBuffer.length < expectedSize) {
					// Growth is at least 1.5 times the current capacity. With capacity 4 and 10
					// elements needed, the buffer grows to max(10, 6) = 10.
					int growSize = Math.max(expectedSize, (curBuffer.length * 3) / 2);
					curBuffer = Arrays.copyOf(curBuffer, growSize);
					grow.values = curBuffer;
				}
				
				int oldLen = grow.size;
				// When the insert point is before the end, the tail from curSize to the old size
				// is moved up by copy.length so the new elements fill the gap.
				if (curSize != oldLen) {
					ArrayUtils.copyInto(curBuffer, curBuffer, curSize + copy.length, curSize, oldLen);
				}
				
				ArrayUtils.copyInto(copy, curBuffer, curSize, 0, copy.length);
				grow.size += copy.length;
			}
		} else {
			grow = new GrowableLongArray();
		}
		this.value = grow;
	}
	
	public StorageObjectInfo(EditText editText) {
		this.kind = 10;
		this.value = new TextWatcherHelper(editText);
	}
	
	/**
	 * Kind 13 stores names and values flattened in alternating order (name, value, name, value),
	 * which toString reads back as pairs.
	 */
	public StorageObjectInfo(ArgsBuilder arg) {
		this.kind = 13;
		ArrayList<String> a = arg.namesAndValues;
		this.value = a.toArray(new String[a.size()]);
	}
	
	@Override
	public final int getScrollRange() {
		LayoutManagerHelper layoutManager = (LayoutManagerHelper) this.value;
		int containerSize = layoutManager.width;
		int childSize = layoutManager.getPaddingRight();
		return containerSize - childSize;
	}
	
	@Override
	public final void lock() {
		((ReentrantLock) this.value).lock();
	}
	
	@Override
	public final int getViewLeftInset(View v) {
		// Both casts read the same layout params object. For example, left 100, decor inset 8 and
		// margin 4 give 88.
		ViewGroup.MarginLayoutParams params = (InsetLayoutParams) v.getLayoutParams();
		int left = v.getLeft();
		InsetLayoutParams insetsParams = (InsetLayoutParams) v.getLayoutParams();
		return left - insetsParams.decorInsets.left - params.leftMargin;
	}
	
	@Override
	public final void unlock() {
		((ReentrantLock) this.value).unlock();
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
	
	@Override
	public final void onPermissionsResult(Object permRaw) {
		Map<String, Boolean> results = (Map<String, Boolean>) permRaw;
		FragmentHost host = (FragmentHost) value;
		
		String[] p = results.keySet().toArray(new String[0]);
		ArrayList<Boolean> valsList = new ArrayList<>(results.values());
		int[] r = new int[valsList.size()];
		for (int i = 0; i < valsList.size(); ++i) {
			boolean granted = valsList.get(i);
			r[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		}
		
		PermissionRequest pendingRequest = (PermissionRequest) host.launchedFragments.pollFirst();
		if (pendingRequest == null) {
			Log.w("FragmentManager", "No permissions were requested for " + this);
			return;
		}
		String who = pendingRequest.who;
		androidx.fragment.app.Fragment fragment = host.fragmentStore.findFragmentByWho(who);
		if (fragment == null) {
			Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
			return;
		}
		fragment.onRequestPermissionsResult(pendingRequest.requestCode, p, r);
	}
	
	@Override
	public final int getViewRightInset(View v) {
		ViewGroup.MarginLayoutParams params = (InsetLayoutParams) v.getLayoutParams();
		int right = v.getRight();
		InsetLayoutParams insetsParams = (InsetLayoutParams) v.getLayoutParams();
		return right + insetsParams.decorInsets.right + params.rightMargin;
	}
	
	@Override
	public final int getChildCount() {
		LayoutManagerHelper layoutManager = (LayoutManagerHelper) this.value;
		return layoutManager.getPaddingLeft();
	}
	
	@Override
	public final void completeWith(CallbackHandle handle, Completion completion) {
		if (completion.raw.isSuccessful()) {
			((CancellableFuture<Object>) value).complete(completion.body);
		} else {
			((CancellableFuture<Object>) value).completeExceptionally(new ByteStringBody(completion));
		}
	}
	
	@Override
	public final void failWith(CallbackHandle handle, Throwable throwable) {
		((CancellableFuture<?>) value).completeExceptionally(throwable);
	}
	
	// Writes the pending document types in batches of at most 900 statement arguments
	public final void backfillDocumentTypes(Database db) {
		// Repeats batches until a pass finds nothing to write, so every entry present at the start
		// is flushed across as many statements as needed.
		while (true) {
			ConcurrentHashMap pending = (ConcurrentHashMap) this.value;
			Query query = null;
			if (!pending.isEmpty()) {
				ArrayList args = new ArrayList<>();
				StringBuilder cases = new StringBuilder();
				StringBuilder conditions = new StringBuilder();
				Iterator iterator = pending.keySet().iterator();
				int count = 0;
				// Each entry adds four arguments, so a batch stops after 225 entries at exactly
				// 900 arguments.
				while (iterator.hasNext() && args.size() < 900) {
					DocumentKey key = (DocumentKey) iterator.next();
					// remove returns null when another thread has already taken the key, and such
					// keys are skipped without using argument slots.
					DocumentTypeEntry entry = (DocumentTypeEntry) pending.remove(key);
					if (entry != null) {
						count++;
						args.add(key.path);
						// Placeholders use 1-based numbers, so the list size right after an add is
						// that argument's number. The first entry therefore gets ?1 path, ?2
						// seconds, ?3 nanos and ?4 type.
						int pathIndex = args.size();
						args.add(Integer.valueOf(key.seconds));
						int secondsIndex = args.size();
						args.add(Integer.valueOf(key.nanos));
						int nanosIndex = args.size();
						args.add(Integer.valueOf(entry.type));
						int typeIndex = args.size();
						cases.append(" WHEN path=?");
						cases.append(pathIndex);
						cases.append(" AND read_time_seconds=?");
						cases.append(secondsIndex);
						cases.append(" AND read_time_nanos=?");
						cases.append(nanosIndex);
						cases.append(" THEN ?");
						cases.append(typeIndex);
						if (conditions.length() > 0) {
							conditions.append(" OR");
						}
						conditions.append(" (path=?");
						conditions.append(pathIndex);
						conditions.append(" AND read_time_seconds=?");
						conditions.append(secondsIndex);
						conditions.append(" AND read_time_nanos=?");
						conditions.append(nanosIndex);
						conditions.append(')');
					}
				}
				if (count != 0) {
					// The WHERE clause matches the same tuples as the WHEN branches, so each
					// updated row takes its own type.
					String sql = "UPDATE remote_documents SET document_type = CASE" + cases + " ELSE NULL END WHERE"
							+ conditions;
					query = new Query((byte) 7, sql, args.toArray(), false);
				}
			}
			// No query is built when the map is empty or every key was removed elsewhere, and that
			// ends the loop.
			if (query == null) {
				return;
			}
			db.execute((String) query.sql, (Object[]) query.args);
		}
	}
	
	@Override
	public final void failed() {
	}
	
	/**
	 * Kind 3 builds one spline row per interval between consecutive initial values, so n values
	 * give n - 1 rows. Settings 0, 1, 2, 4 and 5 select modes 3, 1, 2, 4 and 5, and setting 1 also
	 * resets the alternation. Any other setting besides 3 keeps the previous mode.
	 */
	public StorageObjectInfo(int[] settings, float[] initialValues, float[][] intervals) {
		this.kind = 3;
		ArcLengthInterpolator[][] splines = new ArcLengthInterpolator[initialValues.length - 1][];
		int prev = 1;
		int mode = 1;
		for (int i = 0; i < splines.length; i = i + 1) {
			int type = settings[i];
			if (type == 0) {
				mode = 3;
			} else if (type != 1) {
				if (type == 2) {
					prev = 2;
					mode = 2;
				} else if (type != 3) {
					int setting;
					if (type != 4) {
						setting = 5;
						if (type == 5) {
							mode = setting;
						}
					} else {
						mode = 4;
					}
				} else {
					// Alternates between the two modes on each consecutive type 3
					prev = prev != 1 ? 1 : 2;
					mode = prev;
				}
			} else {
				mode = 1;
				prev = 1;
			}
			float[] row1 = intervals[i];
			float[] row2 = intervals[i + 1];
			float t1 = initialValues[i];
			float t2 = initialValues[i + 1];
			// The pair count is length/2 rounded up, so 4 values give 2 pairs. Each pair reads two
			// consecutive values from intervals[i] and from intervals[i + 1], so intervals needs
			// one more row than splines.
			int rows = row1.length / 2 + row1.length % 2;
			ArcLengthInterpolator[] obj = new ArcLengthInterpolator[rows];
			for (int j = 0; j < rows; j = j + 1) {
				int index = j * 2;
				float r1 = row1[index + 0];
				float r2 = row1[index + 1];
				float r3 = row2[index + 0];
				float r4 = row2[index + 1];
				obj[j] = new ArcLengthInterpolator(mode, t1, t2, r1, r2, r3, r4);
			}
			splines[i] = obj;
		}
		this.value = splines;
	}
	
	@Override
	public final Iterable collectParents(Object type) {
		TypeContext typeCC = (TypeContext) type;
		Resolver resolver = (Resolver) this.value;
		Iterator<?> iter = typeCC.getTypeConstructor().getSupertypes().iterator();
		ArrayList<TypeContext> list = new ArrayList<>();
		while (iter.hasNext()) {
			Store interfaceType = (Store) iter.next();
			Declaration decl = interfaceType.getConstructor().getDeclaration();
			TypeContext interfaceContext = null;
			Declaration declaration = null;
			if (decl != null) {
				declaration = decl.getOriginal();
			}
			if (declaration instanceof TypeContext) {
				interfaceContext = (TypeContext) declaration;
			}
			if (interfaceContext != null) {
				TypeContext originCc = resolver.resolve(interfaceContext);
				TypeContext contextToAdd = originCc != null ? originCc : interfaceContext;
				if (contextToAdd != null) {
					list.add(contextToAdd);
				}
			}
		}
		return list;
	}
	
	/**
	 * Kind 15 binds the request's extra only when bit 4 of its flags is set. It then binds each
	 * item in order and appends the result to the parser's authorizedDomains list, and the parser
	 * becomes value.
	 */
	public StorageObjectInfo(SettingsRequest settingsRequest) {
		this.kind = 15;
		AuthorizedDomainsParser authorizedDomainsParser = new AuthorizedDomainsParser();
		authorizedDomainsParser.authorizedDomains = new ArrayList();
		Iterable providers = ProviderRegistry.all();
		int capacity = CollectionUtilsK.collectionSizeOrDefault(providers, 10);
		ArrayList providerEntries = new ArrayList(capacity);
		for (Provider provider : (Iterable<Provider>) providers) {
			providerEntries.add(new ProviderEntry());
		}
		SettingsSchema settingsSchema = settingsRequest.schema;
		SettingsOptions settingsOptions = settingsRequest.options;
		StringUtils stringUtils = new StringUtils(settingsSchema, settingsOptions);
		if ((settingsRequest.flags & 4) == 4) {
			SettingsExtra settingsExtra = settingsRequest.extra;
			SettingsBinder.bindExtra(settingsExtra, stringUtils, false, 6);
		}
		Iterable<SettingsItem> s = settingsRequest.items;
		ArrayList list = (ArrayList) authorizedDomainsParser.authorizedDomains;
		Iterator<SettingsItem> items = s.iterator();
		while (items.hasNext()) {
			SettingsItem item = items.next();
			list.add(SettingsBinder.bindItem(item, stringUtils, false, 6));
		}
		this.value = authorizedDomainsParser;
	}
	
	@Override
	public final void onTransition(Name name, Phase phase, Name descriptor) {
	}
	
	/**
	 * The defaults are overwritten right after the null check, so the copy ends up referencing the
	 * same six Flagged objects as the source.
	 */
	public final StorageMetadata copyMetadata() {
		StorageMetadata m = (StorageMetadata) this.value;
		StorageMetadata v = new StorageMetadata();
		v.contentType = Flagged.withDefault("");
		v.cacheControl = Flagged.withDefault("");
		v.contentDisposition = Flagged.withDefault("");
		v.contentEncoding = Flagged.withDefault("");
		v.contentLanguage = Flagged.withDefault("");
		v.customMetadata = Flagged.withDefault(Collections.emptyMap());
		Preconditions2.checkNotNull(m);
		v.contentType = (Flagged) m.contentType;
		v.cacheControl = (Flagged) m.cacheControl;
		v.contentDisposition = (Flagged) m.contentDisposition;
		v.contentEncoding = (Flagged) m.contentEncoding;
		v.contentLanguage = (Flagged) m.contentLanguage;
		v.customMetadata = (Flagged) m.customMetadata;
		return v;
	}
	
	@Override
	public final String toString() {
		return switch (kind) {
			case 13 -> {
				StringBuilder b = new StringBuilder();
				String[] m = (String[]) this.value;
				int s = m.length / 2;
				for (int i = 0; i < s; i = i + 1) {
					int j = i << 1;
					String idx1 = 0 <= j && j < m.length ? m[j] : null;
					b.append(idx1);
					b.append(": ");
					int idx2 = j + 1;
					String val = 0 <= idx2 && idx2 < m.length ? m[idx2] : null;
					b.append(val);
					b.append("\n");
				}
				yield b.toString();
			}
			default -> super.toString();
		};
	}
	
	@Override
	public final ValueWriter selectWriter(Name name) {
		String v = name.asString();
		if ("data".equals(v) || "filePartClassNames".equals(v)) {
			return new StringWriterImpl(this, (byte) 0);
		} else if ("strings".equals(v)) {
			return new StringWriterImpl(this, (byte) 1);
		}
		return null;
	}
	
	public NodeInfo createNodeInfo(int id) {
		return null;
	}
	
	@Override
	public final Transition enterNested(Phase state, Name name) {
		return null;
	}
	
	@Override
	public final void onActionMenuDismissed(MenuBuilder d) {
	
	}
	
	public boolean handleResult(int x, int y, Bundle extras) {
		return false;
	}
	
	public NodeInfo findItem(int id) {
		return null;
	}
	
	@Override
	public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
		WindowInsetsWrapper result = insets;
		int top = insets.getTop();
		ActionModeHost host = (ActionModeHost) this.value;
		int newTop = insets.getTop();
		View contextView = host.actionModeView;
		if (contextView != null && contextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) host.actionModeView.getLayoutParams();
			boolean shown = host.actionModeView.isShown();
			boolean changed = false;
			if (shown) {
				// Both rects are allocated once and reused on later calls.
				if (host.insetsRect == null) {
					host.insetsRect = new Rect();
					host.localInsetsRect = new Rect();
				}
				Rect insetsRect = host.insetsRect;
				Rect localInsetsRect = host.localInsetsRect;
				insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
				InsetValues systemBars = insets.impl.getInsets(2);
				ViewGroup subDecor = host.subDecor;
				changed = true;
				// API 29 and above use the public helper; older versions fall back to the
				// reflective lookup below, and if that lookup fails, localInsetsRect simply stays
				// as it was.
				if (Build.VERSION.SDK_INT >= 29) {
					ViewApi29.computeSystemWindowInsets(insetsRect, localInsetsRect, subDecor);
				} else {
					// Look up the hidden method once and cache it
					if (!FitWindowsCompat.initialized) {
						FitWindowsCompat.initialized = true;
						try {
							FitWindowsCompat.fitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
							if (!FitWindowsCompat.fitMethod.isAccessible()) {
								FitWindowsCompat.fitMethod.setAccessible(true);
							}
						} catch (NoSuchMethodException e) {
							Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
						}
					}
					Method fitMethod = FitWindowsCompat.fitMethod;
					if (fitMethod != null) {
						try {
							fitMethod.invoke(subDecor, insetsRect, localInsetsRect);
						} catch (Exception e) {
							Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
						}
					}
				}
				// Each margin is the system bar inset minus the part the sub-decor reported,
				// floored at 0. For example, a bar of 48 with 0 reported gives 48, and 60 reported
				// gives 0.
				InsetValues margins = InsetValues.of(Math.max(0, systemBars.left - localInsetsRect.left),
						Math.max(0, systemBars.top - localInsetsRect.top),
						Math.max(0, systemBars.right - localInsetsRect.right),
						Math.max(0, systemBars.bottom - localInsetsRect.bottom));
				int rightMargin = margins.right;
				int leftMargin = margins.left;
				// changed stays true only when a margin differs, which avoids a redundant
				// setLayoutParams and the relayout it triggers.
				if (layoutParams.leftMargin == leftMargin && layoutParams.rightMargin == rightMargin) {
					changed = false;
				} else {
					layoutParams.leftMargin = leftMargin;
					layoutParams.rightMargin = rightMargin;
				}
				ActionBarContextView actionModeView = host.actionModeView;
				// Padding takes the inset left over after the margin, so an inset of 48 with a
				// margin of 48 leaves a padding of 0.
				int paddingLeft = insetsRect.left - leftMargin;
				int paddingTop = insetsRect.top;
				int paddingRight = insetsRect.right - rightMargin;
				actionModeView.R = paddingLeft;
				actionModeView.S = paddingTop;
				actionModeView.T = paddingRight;
				actionModeView.k();
				// Outside overlay mode the bar itself absorbs the top inset, so the top passed on
				// becomes 0.
				if (!host.overlayActionMode && insetsRect.top > 0) {
					newTop = 0;
				}
			}
			if (changed) {
				host.actionModeView.setLayoutParams(layoutParams);
			}
		}
		// When the top is unchanged, the original insets object is dispatched as-is.
		if (top != newTop) {
			int left = insets.getLeft();
			int right = insets.getRight();
			int bottom = insets.getBottom();
			int sdk = Build.VERSION.SDK_INT;
			InsetsBuilder builder;
			// The builder is picked from the newest SDK level downward, so each device gets the
			// most specific implementation it supports.
			if (sdk >= 36) {
				builder = new InsetsBuilder36(insets);
			} else if (sdk >= 35) {
				builder = new InsetsBuilder35(insets);
			} else if (sdk >= 34) {
				builder = new InsetsBuilder34(insets);
			} else if (sdk >= 31) {
				builder = new InsetsBuilder31(insets);
			} else if (sdk >= 30) {
				builder = new InsetsBuilder30(insets);
			} else if (sdk >= 29) {
				builder = new InsetsBuilder29(insets);
			} else {
				builder = new InsetsBuilderBase(insets);
			}
			builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
			result = builder.build();
		}
		return InsetsDispatcher.dispatchApply(view, result);
	}
	
	@Override
	public final View getChildAt(int index) {
		// Delegates directly to the helper held in value.
		LayoutManagerHelper gridHelper = (LayoutManagerHelper) this.value;
		return gridHelper.getChildAt(index);
	}
}
