/*
 * Provides a NONE constant equal to zero, and emptyToNull, which turns a null or empty string into
 * null using Android's TextUtils.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static String emptyToNull(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }
}
