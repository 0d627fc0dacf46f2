/*
 * Composable-style function that returns the text classification's label as a String, read inside
 * a composer group.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationLabel implements BinaryFunction {

    public final TextClassification classification;

    public ClassificationLabel(TextClassification classification) {
        this.classification = classification;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TextClassification classification = this.classification;
        Scope2 composer = (Scope2) composerArg;
        ((Integer) changedArg).getClass();
        composer.startGroup(950061013);
        // A null label becomes the text "null" through String.valueOf.
        String label = String.valueOf(classification.getLabel());
        // Closes the group opened just above, so start and end stay balanced.
        composer.endGroup(false);
        return label;
    }
}
