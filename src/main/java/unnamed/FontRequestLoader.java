/*
 * Loads a typeface synchronously for a list of font requests, using a shared FontCache keyed by a
 * string from buildCacheKey. getFontSync first tries the cache, then fetches font info through
 * FontFetcher, reduces the entry codes of the first family to one result code, builds the typeface
 * and caches it only on success. Every result comes back as a FontResult holding either a typeface
 * or a nonzero code. The static block also prepares a one-thread executor, a lock object and a
 * wait map shared through static fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final FontCache fontCache = new FontCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object fontLock = new Object();
    public static final RequestReplyMap fontWaitQueue;

    /**
     * Result codes: -1 when FontFetcher throws NameNotFoundException, -2 when the fetch reports
     * failure, 1 when the first family has no entries, an entry's positive code, -3 for a negative
     * entry code or when typeface creation returns null. The cache key must be built with the same
     * style passed here, or the cached and created typefaces can disagree.
     */
    public static final FontResult getFontSync(String cacheKey, Context context, List fontRequests, int style) {
        FontCache cache = fontCache;
        // Each beginSection in this method is matched by a Trace.endSection in a finally block, so
        // the trace stays balanced on every early return and on exceptions.
        TraceHelper.beginSection("getFontSync");
        try {
            Typeface cachedTypeface = (Typeface) cache.get(cacheKey);
            if (cachedTypeface != null) {
                return new FontResult(cachedTypeface);
            } else {
                FontFetchResult familyResult = null;
                try {
                    familyResult = FontFetcher.fetch(context, fontRequests);
                } catch ( PackageManager.NameNotFoundException e) {
                    return new FontResult(-1);
                }

                List families = familyResult.fonts;
                int resultCode;
                if (!familyResult.failed) {
                    // Only the first family's entries are checked for codes; any later families
                    // are passed to the builder unchecked.
                    FontEntry[] entries = (FontEntry[]) families.get(0);
                    int code;
                    if (entries == null || entries.length == 0) {
                        code = 1;
                    } else {
                        int count = entries.length;
                        int index = 0;

                        // Scans entries in order and stops at the first nonzero code, so entry
                        // codes [0, 3, -1] give 3 and [0, -5, 2] give -3; all zeros give 0.
                        while (true) {
                            if (index >= count) {
                                code = 0;
                                break;
                            }

                            int entryCode = entries[index].resultCode;
                            if (entryCode != 0) {
                                if (entryCode < 0) {
                                    code = -3;
                                } else {
                                    code = entryCode;
                                }
                                break;
                            }

                            ++index;
                        }
                    }

                    if (code != 0) {
                        resultCode = code;
                    } else {
                        resultCode = 0;
                    }
                } else {
                    // This branch runs only when failed is true, so the expression always yields
                    // -2.
                    resultCode = !familyResult.failed ? -3 : -2;
                }

                if (resultCode != 0) {
                    return new FontResult(resultCode);
                } else {
                    Typeface typeface;
                    // With more than one family on API 29 or later, all families go to the
                    // fallback builder; otherwise only the first family's entries are used and the
                    // rest are ignored.
                    if (families.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                        TypefaceBuilder builder = TypefaceFactory.impl;
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                        try {
                            typeface = TypefaceFactory.impl.createFromFontFamilies(context, families, style);
                        } finally {
                            Trace.endSection();
                        }
                    } else {
                        FontEntry[] info = (FontEntry[]) families.get(0);
                        TypefaceBuilder builder = TypefaceFactory.impl;
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, info, style);
                        } finally {
                            Trace.endSection();
                        }
                    }

                    // A null typeface is not cached, so the next call with the same key repeats
                    // the whole fetch.
                    if (typeface != null) {
                        cache.put(cacheKey, typeface);
                        return new FontResult(typeface);
                    } else {
                        return new FontResult(-3);
                    }
                }
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Joins "id-style" for each request with ";" between them, so ids "a" and "b" with style 2
     * give "a-2;b-2"; an empty list gives an empty string.
     */
    public static String buildCacheKey(int style, List fontRequests) {
        StringBuilder builder = new StringBuilder();

        for(int index = 0; index < fontRequests.size(); ++index) {
            builder.append(((FontQuery)fontRequests.get(index)).id);
            builder.append("-");
            builder.append(style);
            if (index < fontRequests.size() - 1) builder.append(";");
        }

        return builder.toString();
    }

    static {
        DefaultThreadFactory threadFactory = new DefaultThreadFactory((byte) 1);
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Zero core threads and a maximum of one, with an unbounded deque, means queued tasks run
        // one at a time on a single thread that may exit after 10000 ms idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, unit, deque, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        fontExecutor = executor;
        fontWaitQueue = new RequestReplyMap(0);
    }
}
