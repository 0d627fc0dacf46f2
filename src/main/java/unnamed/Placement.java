/*
 * Gathers many small single-method implementations in one class. Each static constant is an
 * instance tagged with a kind byte, and only toString reads that byte. The text field code works
 * as a chain: fieldColors reads the palette and selection colors from composition locals and gets
 * cached defaults from defaultFieldColors. It then overrides chosen slots with the colors passed
 * in. container and decorationBox draw a filled text field with such colors. The remaining
 * overrides are small adapters: a buffering response converter, a byte range copy, start-side
 * arrangements, a display density lookup, an executor dispatcher and a fixed session config.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.ResponseBody$Companion$asResponseBody$1;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class Placement implements ConverterFactory, ComponentFactory, HorizontalArrangement, VerticalArrangement,
        DensityProvider, ValueProvider2, ByteRangeCopier, MessageEncoder, RangeFinder, ConfigParser, SignalListener,
        ValueListener, FlagProvider, TypeCollector, FallbackValue {

    public static Placement instance;

    public static final SharedState SHARED_STATE = new SharedState();

    /**
     * These constants differ only in their kind byte. Kind 19 is the one value toString treats
     * specially, and no constant here uses it.
     */
    public static final Placement KIND_2 = new Placement((byte) 2);

    public static final Placement KIND_3 = new Placement((byte) 3);

    public static final Preset PRESET_0 = new Preset((byte) 0);

    public static final Preset PRESET_1 = new Preset((byte) 1);

    public static final Preset PRESET_2 = new Preset((byte) 2);

    public static final Preset PRESET_3 = new Preset((byte) 3);

    public static final PresetValue PRESET_VALUE = new PresetValue((byte) 21);

    public static final Placement KIND_4 = new Placement((byte) 4);

    public static final Placement KIND_5 = new Placement((byte) 5);

    public static final Placement KIND_6 = new Placement((byte) 6);

    public static final Placement KIND_7 = new Placement((byte) 7);

    public static final Placement KIND_8 = new Placement((byte) 8);

    public static final Placement KIND_9 = new Placement((byte) 9);

    public static final Placement KIND_10 = new Placement((byte) 10);

    public static final Placement KIND_11 = new Placement((byte) 11);

    public static final Placement KIND_13 = new Placement((byte) 13);

    public static final Placement KIND_14 = new Placement((byte) 14);

    public static final Placement KIND_15 = new Placement((byte) 15);

    public static final Placement KIND_16 = new Placement((byte) 16);

    public static final Placement KIND_17 = new Placement((byte) 17);

    /**
     * Read only by toString.
     */
    public final byte kind;

    public Placement(byte b) {
        this.kind = b;
    }

    // Bits set in the masks select the unspecified color instead of the passed one.
    public static FieldColors fieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long cursorColor,
            SelectionColors selectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor,
            long disabledIndicatorColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor,
            long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long focusedPlaceholderColor,
            long unfocusedPlaceholderColor, long disabledSupportingTextColor, Composer composer, int defaults,
            int defaults1) {
        // Example: defaults 0x104 makes disabledText and the cursor unspecified and keeps every
        // other color as passed. Bit 0x400 replaces the selection colors with null. Only bit 4 of
        // defaults1 is read, and it controls disabledSupportingText. The focused and unfocused
        // text, container, indicator and label colors have no bit and always go through as given.
        long disabledText = (defaults & 4) != 0 ? Color3.unspecified : disabledTextColor;
        long unspecified = Color3.unspecified;
        long disabledContainer = (defaults & 0x40) != 0 ? unspecified : disabledContainerColor;
        long cursor = (defaults & 0x100) != 0 ? unspecified : cursorColor;
        SelectionColors selection = (defaults & 0x400) != 0 ? null : selectionColors;
        long disabledIndicator = (defaults & 0x2000) != 0 ? unspecified : disabledIndicatorColor;
        long focusedTrailingIcon = (0x80000 & defaults) != 0 ? unspecified : focusedTrailingIconColor;
        long unfocusedTrailingIcon = (0x100000 & defaults) != 0 ? unspecified : unfocusedTrailingIconColor;
        long disabledLabel = (0x2000000 & defaults) != 0 ? unspecified : disabledLabelColor;
        long focusedPlaceholder = (0x8000000 & defaults) != 0 ? unspecified : focusedPlaceholderColor;
        long unfocusedPlaceholder = (defaults & 0x10000000) != 0 ? unspecified : unfocusedPlaceholderColor;
        long disabledSupportingText = (defaults1 & 4) != 0 ? unspecified : disabledSupportingTextColor;
        // The palette and selection colors come from composition locals, so the base colors follow
        // the current theme. Color3.unspecified also fills every slot this method takes no
        // parameter for, such as the error colors.
        return defaultFieldColors((ColorPalette) composer.consume(ColorPalettes.localPalette),
                (SelectionColors) composer.consume(SelectionColorsDefaults.localSelectionColors))
                .copy(focusedTextColor, unfocusedTextColor, disabledText, unspecified, focusedContainerColor,
                        unfocusedContainerColor, disabledContainer, unspecified, cursor, unspecified, selection,
                        focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicator, unspecified, unspecified,
                        unspecified, unspecified, unspecified, focusedTrailingIcon, unfocusedTrailingIcon,
                        unspecified, unspecified, focusedLabelColor, unfocusedLabelColor, disabledLabel, unspecified,
                        focusedPlaceholder, unfocusedPlaceholder, unspecified, unspecified, unspecified, unspecified,
                        disabledSupportingText, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified);
    }

    public static SessionConfig defaultConfig(ConfigSource source) {
        ConfigLimit limit = new ConfigLimit(8);
        FeatureFlags flags = new FeatureFlags(true, false, false);
        // Each call builds a new config whose expiry is the current time plus 3,600,000 ms, one
        // hour ahead.
        long expiresAt = System.currentTimeMillis() + 3600000L;
        ToggleSetting toggle = new ToggleSetting(false);
        return new SessionConfig(expiresAt, limit, flags, 10.0d, 1.2d, 60, toggle);
    }

    // The palette caches its field colors; only the selection colors are swapped on reuse.
    public static FieldColors defaultFieldColors(ColorPalette palette, SelectionColors selectionColors) {
        FieldColors cached = palette.cachedFieldColors;
        if (cached != null) {
            // The cache is replaced whenever the selection colors differ, so it always follows the
            // selection colors of the latest call.
            if (Equality.areEqual(cached.selectionColors, selectionColors)) {
                return cached;
            }
            return palette.cachedFieldColors = FieldColors.withSelectionColors(cached, selectionColors);
        }
        // Reached only on a palette's first use. Every color comes from a palette token, and the
        // disabled variants dim a base color with the matching token opacity through withAlpha.
        long focusedText = ColorPalettes.colorFor(palette, TextFieldColorTokens.focusedInputColor);
        long unfocusedText = ColorPalettes.colorFor(palette, TextFieldColorTokens.inputColor);
        ColorToken disabledInput = TextFieldColorTokens.disabledInputColor;
        long disabledTextBase = ColorPalettes.colorFor(palette, disabledInput);
        // The same input opacity also dims the disabled placeholder, prefix and suffix colors
        // below.
        float disabledOpacity = TextFieldColorTokens.disabledInputOpacity;
        long disabledText = Color3.withAlpha(disabledOpacity, disabledTextBase);
        long errorText = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorInputColor);
        // One container token serves all four states, so the four container colors are equal.
        ColorToken container = TextFieldColorTokens.containerColor;
        long focusedContainer = ColorPalettes.colorFor(palette, container);
        long unfocusedContainer = ColorPalettes.colorFor(palette, container);
        long disabledContainer = ColorPalettes.colorFor(palette, container);
        long errorContainer = ColorPalettes.colorFor(palette, container);
        long cursor = ColorPalettes.colorFor(palette, TextFieldColorTokens.caretColor);
        long errorCursor = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorFocusCaretColor);
        long focusedIndicator = ColorPalettes.colorFor(palette, TextFieldColorTokens.focusedActiveIndicatorColor);
        long unfocusedIndicator = ColorPalettes.colorFor(palette, TextFieldColorTokens.activeIndicatorColor);
        long disabledIndicatorBase = ColorPalettes.colorFor(palette,
                TextFieldColorTokens.disabledActiveIndicatorColor);
        long disabledIndicator = Color3.withAlpha(TextFieldColorTokens.disabledActiveIndicatorOpacity,
                disabledIndicatorBase);
        long errorIndicator = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorActiveIndicatorColor);
        long focusedLeadingIcon = ColorPalettes.colorFor(palette, TextFieldColorTokens.focusedLeadingIconColor);
        long unfocusedLeadingIcon = ColorPalettes.colorFor(palette, TextFieldColorTokens.leadingIconColor);
        long disabledLeadingIconBase = ColorPalettes.colorFor(palette, TextFieldColorTokens.disabledLeadingIconColor);
        long disabledLeadingIcon = Color3.withAlpha(TextFieldColorTokens.disabledLeadingIconOpacity,
                disabledLeadingIconBase);
        long errorLeadingIcon = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorLeadingIconColor);
        long focusedTrailingIcon = ColorPalettes.colorFor(palette, TextFieldColorTokens.focusedTrailingIconColor);
        long unfocusedTrailingIcon = ColorPalettes.colorFor(palette, TextFieldColorTokens.trailingIconColor);
        long disabledTrailingIconBase = ColorPalettes.colorFor(palette,
                TextFieldColorTokens.disabledTrailingIconColor);
        long disabledTrailingIcon = Color3.withAlpha(TextFieldColorTokens.disabledTrailingIconOpacity,
                disabledTrailingIconBase);
        long errorTrailingIcon = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorTrailingIconColor);
        long focusedLabel = ColorPalettes.colorFor(palette, TextFieldColorTokens.focusedLabelColor);
        long unfocusedLabel = ColorPalettes.colorFor(palette, TextFieldColorTokens.labelColor);
        long disabledLabelBase = ColorPalettes.colorFor(palette, TextFieldColorTokens.disabledLabelColor);
        long disabledLabel = Color3.withAlpha(TextFieldColorTokens.disabledLabelOpacity, disabledLabelBase);
        long errorLabel = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorLabelColor);
        ColorToken placeholder = TextFieldColorTokens.placeholderColor;
        long focusedPlaceholder = ColorPalettes.colorFor(palette, placeholder);
        long unfocusedPlaceholder = ColorPalettes.colorFor(palette, placeholder);
        // The disabled placeholder is derived from the disabled input color, not from the
        // placeholder token used by the other three placeholder states.
        long disabledPlaceholder = Color3.withAlpha(disabledOpacity, ColorPalettes.colorFor(palette, disabledInput));
        long errorPlaceholder = ColorPalettes.colorFor(palette, placeholder);
        long focusedSupporting = ColorPalettes.colorFor(palette, TextFieldColorTokens.focusedSupportingColor);
        long unfocusedSupporting = ColorPalettes.colorFor(palette, TextFieldColorTokens.supportingColor);
        long disabledSupportingBase = ColorPalettes.colorFor(palette, TextFieldColorTokens.disabledSupportingColor);
        long disabledSupporting = Color3.withAlpha(TextFieldColorTokens.disabledSupportingOpacity,
                disabledSupportingBase);
        long errorSupporting = ColorPalettes.colorFor(palette, TextFieldColorTokens.errorSupportingColor);
        ColorToken prefix = TextFieldColorTokens.prefixColor;
        long focusedPrefix = ColorPalettes.colorFor(palette, prefix);
        long unfocusedPrefix = ColorPalettes.colorFor(palette, prefix);
        long disabledPrefix = Color3.withAlpha(disabledOpacity, ColorPalettes.colorFor(palette, prefix));
        long errorPrefix = ColorPalettes.colorFor(palette, prefix);
        ColorToken suffix = TextFieldColorTokens.suffixColor;
        long focusedSuffix = ColorPalettes.colorFor(palette, suffix);
        long unfocusedSuffix = ColorPalettes.colorFor(palette, suffix);
        long disabledSuffix = Color3.withAlpha(disabledOpacity, ColorPalettes.colorFor(palette, suffix));
        long errorSuffix = ColorPalettes.colorFor(palette, suffix);
        // Colors go to the constructor in groups of focused, unfocused, disabled and error. The
        // exception is the cursor pair and the selection colors, which sit between the container
        // and indicator groups; keep this order when adding a color.
        return palette.cachedFieldColors = new FieldColors(focusedText, unfocusedText, disabledText, errorText,
                focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor,
                selectionColors, focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator,
                focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon,
                unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel,
                disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder,
                errorPlaceholder, focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
                focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix,
                disabledSuffix, errorSuffix);
    }

    public static Modality toModality(ModalityKind modifier) {
        // A null modifier maps to FINAL, the same as the default branch.
        if (modifier == null) {
            return Modality.FINAL;
        }
        switch (modifier) {
            case OPEN:
                return Modality.OPEN;
            case ABSTRACT:
                return Modality.ABSTRACT;
            case SEALED:
                return Modality.SEALED;
            default:
                return Modality.FINAL;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Looks up the Executor registered under the BackgroundTag qualifier and wraps it as a
        // dispatcher. The cast fails if something other than an Executor is registered under that
        // key.
        Object executor = container.get(new QualifiedKey(BackgroundTag.class, Executor.class));
        return ExecutorAdapters.toDispatcher((Executor) executor);
    }

    @Override
    public final ResultValue defaultValue() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final byte[] copyRange(byte[] bArr, int i, int i2) {
        // Returns a new array of length i2 copied from offset i. For example, copyRange(b, 2, 3)
        // holds b[2], b[3] and b[4]. A negative length throws NegativeArraySizeException, and a
        // range past the end throws IndexOutOfBoundsException.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final long rangeAt(int i, StageContext stageContext) {
        // Finds the start and end around index i in the laid-out input text and packs both into
        // one long.
        String str = ((CachedValue) stageContext.data).layout.input.text;
        return RuntimeUtils.packRange(ComposeUtils.findStart(str, i), ComposeUtils.findEnd(str, i));
    }

    @Override
    public final int encode(Message message, int size, Object obj, int index) throws IOException {
        // The size is passed to writeTo, and the method returns 0 whatever was written.
        message.writeTo((OutputStream) obj, size);
        return 0;
    }

    @Override
    public final void collect(TypeContext xf, ArrayList arrayList) {
    }

    @Override
    public final void arrangeHorizontally(ScreenDensity density, int i, int[] iArr, LayoutDirection qr, int[] iArr2) {
        // Left-to-right layout places children from the start unreversed, and any other direction
        // passes true to reverse them. arrangeVertically below never reverses.
        if (qr == LayoutDirection.Ltr) {
            ComponentPalette.placeFromStart(i, iArr, iArr2, false);
            return;
        }
        ComponentPalette.placeFromStart(i, iArr, iArr2, true);
    }

    @Override
    public final void onSignal(Signal signal) {
    }

    @Override
    public final SessionConfig parse(ConfigSource source, JSONObject jSONObject) {
        return defaultConfig(source);
    }

    @Override
    public final float getDensity(Context context) {
        // Android's logical density factor, for example 2.0 on a screen with twice the baseline
        // density.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onValue(NamedValue bd) {
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public final void arrangeVertically(int i, ScreenDensity density, int[] iArr, int[] iArr2) {
        ComponentPalette.placeFromStart(i, iArr, iArr2, false);
    }

    public final void container(boolean enabled, boolean isError, InteractionTracker interactionSource,
            FieldColors colors, Listener shape, Composer composer, int changed) {
        // The group key and the end-of-group call bracket this function so the compose runtime can
        // skip or restart it alone.
        composer.startRestartGroup(-818661242);
        // Each parameter adds one bit to its own slot: the higher bit when the composer reports a
        // change, the lower one otherwise.
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(isError) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536);
        // The body is skipped only when the masked bits equal the all-unchanged pattern. Otherwise
        // it runs and rebuilds the modifier.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // dirty >> 6 & 0xe moves the interactionSource bits into the first slot, where
            // collectIsFocused expects them.
            boolean focused = (Boolean) InteractionStates.collectIsFocused(interactionSource, composer,
                    dirty >> 6 & 0xe).getValue();
            // The container color follows the enabled, error and focus state.
            StateValue animatedColor = ChipAnimations.animateColor(!enabled ? colors.disabledContainerColor
                    : isError ? colors.errorContainerColor
                    : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    KeyboardCapitalization.animationSpec(MotionToken.FastEffects, composer), composer, 0, 12);
            // The draw block gets the animated color through a reference to the state's value
            // getter, not as a copied color.
            PropertyReference colorReference = new PropertyReference(animatedColor, StateValue.class, "value",
                    "getValue()Ljava/lang/Object;", 0, (byte) 4);
            ColorProducer colorProducer = new ColorProducer(colorReference);
            ListenerBinding drawBlock = new ListenerBinding(shape, colorProducer, (byte) 18);
            LayoutNodes.emit(Modifiers.drawWith(EmptyModifier.INSTANCE, drawBlock)
                    .then(new ContainerModifierBlock(enabled, isError, interactionSource, colors, shape)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument, so the runtime can rerun container by
            // itself when a state it read changes.
            scope.block = new ContainerRestart(this, enabled, isError, interactionSource, colors, shape, changed);
        }
    }

    public final void decorationBox(String value, Function2 innerTextField, boolean enabled, boolean singleLine,
            EmptyShapeGuard visualTransformation, InteractionTracker interactionSource, boolean isError,
            ComposableBlock label, ComposableBlock placeholder, ComposableBlock supportingText, Listener shape,
            FieldColors colors, DrawPadding contentPadding, ComposableBlock container, Composer composer,
            int changed) {
        composer.startRestartGroup(1806980801);
        // Change-tracking bits for each parameter, as the compose runtime expects them.
        int dirty;
        // A slot's bits are computed only when the caller left that slot of changed at zero. Bits
        // the caller set are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // This slot has no parameter in the signature, so its change check is always made on
            // null.
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // Second change word. The constant parts mark slots treated as static, because their
        // values are fixed nulls or defaults.
        int dirty1 = 0x6000000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(supportingText) ? 2048 : 1024)
                | (composer.changed(shape) ? 16384 : 8192) | (composer.changed(colors) ? 131072 : 65536) | 0xc80000;
        DrawPadding padding;
        ComposableBlock containerBlock;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                padding = contentPadding;
                dirtyDefaults = dirty1 & ~0x380000;
                containerBlock = container;
            } else {
                // Default padding is 16 on every side when there is no label. With a label, the
                // second and fourth values drop to 8.
                padding = label == null ? new DrawPadding(16.0F, 16.0F, 16.0F, 16.0F)
                        : new DrawPadding(16.0F, 8.0F, 16.0F, 8.0F);
                dirtyDefaults = dirty1 & ~0x380000;
                // The default container block draws through ContainerContent with this call's
                // state and colors.
                containerBlock = RuntimeUtils.composableLambda(417908150,
                        new ContainerContent(enabled, isError, interactionSource, colors, shape), composer);
            }
            composer.endDefaults();
            // The remembered FieldValue is rebuilt when the value slot reads 4 (changed), when the
            // visualTransformation slot reads 16384, or on first composition. For example, typing
            // "a" then "ab" marks the value as changed and wraps the new text.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerKt.empty) {
                TextValue text = new TextValue(value);
                remembered = new FieldValue(text, FillMode.FillWithContent);
                composer.updateRememberedValue(remembered);
            }
            String transformedText = ((FieldValue) remembered).textValue.text;
            VisualTransform transformation = new VisualTransform();
            ComposableBlock labelBlock;
            // Distinct group keys for the label and no-label branches keep the composer's slots
            // aligned when a label appears or disappears.
            if (label == null) {
                composer.startReplaceGroup(-1353131191);
                composer.endReplaceGroup(false);
                labelBlock = null;
            } else {
                composer.startReplaceGroup(-1353131190);
                labelBlock = RuntimeUtils.composableLambda(1110058497, new LabelContent(label, (byte) 1), composer);
                composer.endReplaceGroup(false);
            }
            int shifted = dirty >> 9;
            int shiftedDefaults = dirtyDefaults << 21;
            // Repacks the change bits into the slot layout of the TextFieldLayouts.decorationBox
            // parameters, always marking the first slot as static. Any reordering of that call's
            // arguments must move these masks with it.
            int flags = dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000
                    | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000;
            int flags1 = dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | shifted & 0x1c00
                    | dirty >> 3 & 0xe000 | dirtyDefaults << 3 & 0x380000 | 0xc00000;
            TextFieldLayouts.decorationBox(FieldVariant.Filled, transformedText, innerTextField, transformation,
                    labelBlock, placeholder, null, supportingText, singleLine, enabled, isError, interactionSource,
                    padding, colors, containerBlock, composer, flags, flags1);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
            containerBlock = container;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the padding and container block chosen on this pass, so a restart reuses
            // them.
            scope.block = new DecorationRestart(this, value, innerTextField, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, supportingText, shape, colors, padding,
                    containerBlock, changed);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                // Kind 19 is the only kind with its own text. Every other kind uses Object's
                // default toString.
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        try {
            // The whole body is read into memory first, so the returned body stays readable after
            // the original is closed.
            DataBuffer buffer = new DataBuffer();
            responseBody.source().readAll(buffer);
            MediaType type = responseBody.contentType();
            long length = responseBody.contentLength();
            // The returned body keeps the original media type and content length but reads from
            // the in-memory buffer.
            return new ResponseBody$Companion$asResponseBody$1(type, length, buffer);
        } catch (IOException e) {
            // An IOException is rethrown unchecked, and the finally block still closes the
            // original body.
            throw new RuntimeException(e);
        } finally {
            responseBody.close();
        }
    }
}
