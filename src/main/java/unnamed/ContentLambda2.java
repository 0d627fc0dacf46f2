/*
 * Packs four two-argument callbacks into one Function2, with the kind byte fixed at construction
 * picking which body invoke runs and the captured object supplying its data. Kind 0 turns a
 * direction into a sound effect played through the captured vb object. Kinds 1 and 2 drive the en2
 * passed first through one fixed call order: gate on N, open with k or j0, apply the setters, run
 * the content, close with p(true). Any other kind shows the captured text. Every branch returns
 * Unit.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import com.calvadex.circuitsimulator.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {

    /**
     * Values 0, 1 and 2 have their own bodies; any other value falls to the default text branch.
     */
    public final byte kind;
    /**
     * Cast per branch: vb for kind 0, Task2 for 1, ContentHolder for 2, Context2 otherwise; a
     * mismatched type throws ClassCastException.
     */
    public final Object captured;

    public ContentLambda2(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        NodeConstructor startMarker = NodeFactories.nodeConstructor;
        nf4 companion = nf4.a;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Always false, so the "? true : defaultFlag" conditions below reduce to the comparison
        // itself.
        boolean defaultFlag = false;

        switch (kind) {
            case 0: {
                byte byteFlag = ((DirectionValue) first).value;
                boolean flag = (Boolean) second;
                Integer channelIndex = Directions.toFocusDirection(byteFlag);
                // A null result means the direction has no focus-direction equivalent, and then no
                // sound plays.
                if (channelIndex != null) {
                    int index = channelIndex.intValue();
                    int soundType;
                    // API 31 and later get the effect from a helper that also receives the
                    // boolean; older releases ignore it and use the platform constant for the
                    // direction.
                    if (Build.VERSION.SDK_INT >= 31) {
                        soundType = SoundEffectsApi31.instance.effectFor(index, flag);
                    } else {
                        soundType = SoundEffectConstants.getContantForFocusDirection(index);
                    }
                    ((vb) captured).playSoundEffect(soundType);
                }
                return unit;
            }
            case 1: {
                en2 composer = (en2) first;
                int rawFlags = ((Number) second).intValue();
                Task2 screen = (Task2) captured;
                // Only the low two bits of the second argument matter: for rawFlags 2, (2 & 3) ==
                // 2, so N gets (0, false); for 3 it gets (1, true). When N returns false, only Q
                // runs.
                if (composer.N(rawFlags & 1, (rawFlags & 3) != 2)) {
                    String dialogTitle = NamedItemBase.getString(R.string.m3c_dialog, composer);
                    EmitTarget baseModifier = (EmitTarget) screen.emitTarget;
                    DrawPadding halfSpacing = DrawPaddings.defaultPadding;
                    EmitTarget sizedModifier = Sizing.withSizeRange(baseModifier, 280.0F, 560.0F, 10);
                    boolean titleChanged = composer.f(dialogTitle);
                    Object cachedLabel = composer.K();
                    // A new LabelLambda is built and passed to g0 only when f reports true for the
                    // title or K() returns wv0.a; otherwise the object from K() is reused.
                    if (titleChanged || cachedLabel == wv0.a) {
                        cachedLabel = new LabelLambda(dialogTitle, (byte) 0);
                        composer.g0(cachedLabel);
                    }
                    EmitTarget labeledModifier = sizedModifier.combine(LabeledTargets.withLabel(companion, false, (Callback) cachedLabel));
                    IntrinsicMeasurePolicy policy = StackLayouts.policyFor(Alignments.stackAlignment, true);
                    // Long.hashCode folds the long as (T ^ (T >>> 32)) cast to int; for T =
                    // 0x100000002 this gives 3.
                    int frameVersion = Long.hashCode(composer.T);
                    ScopeMap parentScope = composer.l();
                    EmitTarget resolvedModifier = TargetResolver.resolve(composer, labeledModifier);
                    UiNodes.defaults.getClass();
                    composer.Z();
                    // S picks k(startMarker) or j0() to open the node; both paths then get the
                    // same setter updates.
                    if (composer.S) {
                        composer.k(startMarker);
                    } else {
                        composer.j0();
                    }
                    FlagUtils.update(Placement.policySetter, composer, policy);
                    FlagUtils.update(Placement.scopeSetter, composer, parentScope);
                    NodeSetter versionStamp = Placement.keyHashSetter;
                    // The key hash is written only when S is set or K() differs from frameVersion,
                    // so an unchanged hash is not written again.
                    if (composer.S || !KotlinIntrinsics.isEqual(composer.K(), frameVersion)) {
                        KeyHashes.updateKeyHash(frameVersion, composer, frameVersion, versionStamp);
                    }
                    FlagUtils.update(Placement.targetSetter, composer, resolvedModifier);
                    tu0 dialogBody = (tu0) screen.content;
                    // Runs after all four setters and before p(true), with 0 as its int argument.
                    dialogBody.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                en2 composer = (en2) first;
                int rawFlags = ((Number) second).intValue();
                if (composer.N(rawFlags & 1, (rawFlags & 3) != 2 ? true : defaultFlag)) {
                    Spacing safeContentDescription = ComponentPalette.defaultSpacing;
                    CrossAlignment safeDrawable = Alignments.crossAlignment;
                    tu0 buttonsContent = ((ContentHolder) captured).content;
                    RowPolicy buttonPalette = RowLayouts.policyFor(safeContentDescription, safeDrawable, composer, 54);
                    int paletteHash = Long.hashCode(composer.T);
                    ScopeMap paletteScope = composer.l();
                    EmitTarget rowModifier = TargetResolver.resolve(composer, companion);
                    UiNodes.defaults.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(startMarker);
                    } else {
                        composer.j0();
                    }
                    FlagUtils.update(Placement.policySetter, composer, buttonPalette);
                    FlagUtils.update(Placement.scopeSetter, composer, paletteScope);
                    NodeSetter versionStamp = Placement.keyHashSetter;
                    if (composer.S || !KotlinIntrinsics.isEqual(composer.K(), paletteHash)) {
                        KeyHashes.updateKeyHash(paletteHash, composer, paletteHash, versionStamp);
                    }
                    FlagUtils.update(Placement.targetSetter, composer, rowModifier);
                    // The boxed 6 goes to e as the third argument, after RowContext.instance and
                    // the composer.
                    Integer modifierFlag = 6;
                    buttonsContent.e(RowContext.instance, composer, modifierFlag);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Reached for every kind other than 0, 1 or 2.
            default: {
                en2 composer = (en2) first;
                int rawFlags = ((Number) second).intValue();
                if (composer.N(rawFlags & 1, (rawFlags & 3) != 2 ? true : defaultFlag)) {
                    Context2 overview = (Context2) captured;
                    // Only the text and the composer carry data; the other arguments are null,
                    // zero or false, with 262142 in the final int slot.
                    TextContent.show(overview.data.text, null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
