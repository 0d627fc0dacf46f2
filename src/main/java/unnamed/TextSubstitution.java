/*
 * Holds an original text with a substitution for it, whether the substitution is shown, and an
 * optional paragraph layout cache. Only the original text is final; the other three fields can
 * change after construction. equals compares all four fields, while toString reports just the
 * cache and the flag.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;

public final class TextSubstitution {
    public final String originalText;
    public String substitutionText;
    public boolean showingSubstitution;

    public ParagraphLayoutCache layoutCache;

    public TextSubstitution(String originalText, String substitutionText) {
        this.originalText = originalText;
        this.substitutionText = substitutionText;
        // A new instance starts with the original text showing and no cached layout.
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextSubstitution)) return false;
        TextSubstitution that = (TextSubstitution) o;
        if (!KotlinIntrinsics.areEqual(originalText, that.originalText)) return false;
        if (!KotlinIntrinsics.areEqual(substitutionText, that.substitutionText)) return false;
        if (showingSubstitution != that.showingSubstitution) return false;
        if (!KotlinIntrinsics.areEqual(layoutCache, that.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both texts are hashed directly, so hashCode needs them non-null, although equals
        // compares nulls without failing.
        int result = originalText.hashCode();
        result = 31 * result + substitutionText.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (showingSubstitution ? 1231 : 1237);
        result = 31 * result + (layoutCache != null ? layoutCache.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Neither text appears in this description.
        String description = "TextSubstitution(layoutCache=" + layoutCache +
                ", isShowingSubstitution=" + showingSubstitution + ")";
        return description;
    }
}
