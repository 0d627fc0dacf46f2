/*
 * Lays out a banner in Compose by driving the Composer directly. Banner stacks a cropped image, a
 * fading gradient, a text column, a close button and an install button inside one Box, and the Box
 * itself calls onInstall when tapped. Each composable opens a restart group and tests a parameter
 * bitmask to decide whether to run or skip its body. It builds each layout node by starting a
 * reusable node, creating or reusing it, and setting its measure policy, locals, key hash and
 * modifier, then hands a BannerRestart to the scope. Banner passes slices of its own bitmask down
 * to CloseableBanner and InstallBanner, and the badge and chevron are reused as child composables.
 */
package unnamed;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class BannerComposablesKt {
   /**
    * Colours built from packed ARGB longs. appNameColor colours both the app-name span of the
    * headline and the InstallBanner background, so changing it changes both.
    */
   public static final long headlineColor = ColorKt.Color(4280033843L);
   public static final long appNameColor = ColorKt.Color(4283129235L);
   public static final long newAppColor = ColorKt.Color(4292901918L);
   public static final long captionColor = ColorKt.Color(4287336604L);

   /**
    * Draws the chevron on a Canvas sized from two dimension resources. With no parameters, changed
    * alone decides skipping: InstallBanner passes 0, so on recomposition the body runs only when
    * the composer cannot skip, and otherwise skipToGroupEnd keeps the previous output.
    */
   public static final void ChevronIcon(int changed, Composer composer) {
      composer.startRestartGroup(-1065130103);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         float width = PrimitiveResources_androidKt.dimensionResource(R.dimen.proto_schem_chevron_width, composer, 0);
         float height = PrimitiveResources_androidKt.dimensionResource(R.dimen.proto_schem_chevron_height, composer, 0);
         Modifier modifier = ComposeForms.size(Modifier.Companion, width, height);

         // The draw lambda is stored in the composer on first run, when the slot holds Composer.Companion.getEmpty().
         // Later passes reuse the same instance.
         Object drawBlock = composer.rememberedValue();
         if (drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new BannerIcon(true);
            composer.updateRememberedValue(drawBlock);
         }

         // The remembered block is the same object on every pass, so Canvas receives an unchanged
         // draw lambda across recompositions.
         CanvasKt.Canvas(modifier, (Function1)drawBlock, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when the group needs no restart. Only a non-null scope
      // receives a BannerRestart, which here carries changed and the tag 24.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BannerRestart(changed, (byte)24));
      }
   }

   /**
    * Draws a round, semi-transparent close button that calls onClose when tapped. onClose's state
    * sits in bits 1–3 of changed and modifier's state in bits 4–6.
    */
   public static final void CloseableBanner(Action onClose, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1938324615);
      int dirty;
      // When the caller left onClose's bits at 0, the composer compares onClose with its last
      // value: 4 means changed and 2 means same. A non-zero slot is taken from changed as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(onClose) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // 19 masks bit 0 plus the "same" bit of each slot, and 18 means both slots read same with
      // bit 0 clear. Example: onClose same (2) and modifier changed (32) gives 34 & 19 = 2, not
      // 18, so the body runs.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // Order matters: clipping to a circle first makes the 0.7-alpha background circular, and
         // clickable then runs onClose over that shape.
         Modifier padded = PaddingUtils.sized(
            LayoutModifiers.clickable(
               LayoutModifiers.background(ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape()), ComposeForms.withAlpha(0.7F, ColorKt.Color(4278190080L)), RectangleShapeKt.getRectangleShape()), false, null, onClose, 15
            ),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0)
         );
         // The Box policy places the single Canvas child at the top start and does not propagate
         // min constraints.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // The compound key hash identifies this position in the composition and is stored on the
         // node below.
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         composer.startReusableNode();
         // While composer.getInserting() is true a new node is created through ComposeUiNode.Companion.getConstructor(). Otherwise the existing
         // node is reused.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // These setters apply to the node just created or reused. They must follow createNode or
         // useNode and come before endNode.
         ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
         ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         float size = PrimitiveResources_androidKt.dimensionResource(R.dimen.proto_schem_close_btn_size, composer, 0);
         Modifier iconModifier = LayoutModifiers.size(Modifier.Companion, size);

         // Remembered values are matched by position in the group, so this lookup must keep its
         // place after the node setup on every pass. BannerIcon(false) is built only once.
         Object drawBlock = composer.rememberedValue();
         if (drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new BannerIcon(false);
            composer.updateRememberedValue(drawBlock);
         }

         CanvasKt.Canvas(iconModifier, (Function1)drawBlock, composer, 48);
         // This closes the node opened by composer.startReusableNode(). Every Z must be matched by one p(true).
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BannerRestart(modifier, null, onClose, changed, (byte)0));
      }
   }

   /**
    * A vertically centred row holding the label, a margin_medium gap and a 48 by 1 bar, all in
    * newAppColor. Banner calls it with changed 0, so it can skip on recomposition when the
    * composer allows.
    */
   public static final void NewAppBadge(int changed, Composer composer) {
      composer.startRestartGroup(-1154745379);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion base = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
         ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         String label = StringResources_androidKt.stringResource(R.string.banner_new_app, composer, 0);
         // The size comes from the same integer resource that Banner uses for the caption,
         // converted to sp, so both texts change together.
         long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.integerResource(R.integer.proto_schem_secondary_text_size, composer, 0));
         FontWeight weight = FontWeight.Companion.getSemiBold();
         long letterSpacing = TextUnitKt.getSp(2);
         long color = newAppColor;
         TextWidget.render(
            label,
            null,
            color,
            fontSize,
            null,
            weight,
            null,
            letterSpacing,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer, 12779904, 0, 16210);
         SpacerKt.Spacer(SizeModifiers.width(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0)), composer, 0);
         // Thin line in the badge colour next to the label
         BoxKt.Box(LayoutModifiers.background(LayoutModifiers.height(SizeModifiers.width(base, 48.0F), 1.0F), color, RectangleShapeKt.getRectangleShape()), composer, 6);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BannerRestart(changed, (byte)23));
      }
   }

   /**
    * A rounded pill in appNameColor with a label and ChevronIcon in a row. A tap anywhere on it
    * calls onInstall. The bitmask uses the same slot layout as CloseableBanner, with onInstall in
    * bits 1–3.
    */
   public static final void InstallBanner(Action onInstall, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1025269828);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(onInstall) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // This is the same skip test as in CloseableBanner: the body is skipped only when onInstall
      // and modifier both read as same.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // Clip runs before background, so the fill takes the rounded shape. Padding comes after
         // clickable, so the padded area is part of the tap target.
         Modifier padded = ComposeForms.padding(
            LayoutModifiers.clickable(
               LayoutModifiers.background(ClipKt.clip(modifier, CornerShapes.rounded(16.0F)), appNameColor, RectangleShapeKt.getRectangleShape()), false, null, onInstall, 15
            ),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_big, composer, 0),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0)
         );
         Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
         ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         String label = StringResources_androidKt.stringResource(R.string.banner_install, composer, 0);
         long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.integerResource(R.integer.proto_schem_install_text_size, composer, 0));
         TextWidget.render(label, null, ColorKt.Color(4294967295L), fontSize, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 16370);
         SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0)), composer, 0);
         // ChevronIcon gets changed 0 and makes its own skip decision.
         ChevronIcon(0, composer);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BannerRestart(modifier, onInstall, null, changed, (byte)1));
      }
   }

   /**
    * A full-width banner whose height is the content's minimum intrinsic height. The buttons are
    * composed after the text column, so the Box draws them on top of it.
    */
   public static final void Banner(Modifier modifier, Action onInstall, Action onClose, Composer composer, int changed) {
      // The four node setters are read once and reused for the Box, column and row nodes below.
      Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
      Function2 compositeKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
      composer.startRestartGroup(140137749);
      // modifier is never compared here; its bits 1–3 come from changed as given. onInstall lands
      // in bits 4–6 (32 changed, 16 same) and onClose in bits 7–9 (256 changed, 128 same).
      int dirty = changed | (composer.changed(onInstall) ? 32 : 16) | (composer.changed(onClose) ? 256 : 128);
      // The body is skipped only when all three slots read same (2 | 16 | 128 = 146) and bit 0 is
      // clear. Example: with changed 0 the modifier's same bit stays clear, so dirty & 147 is at
      // most 144 and the body runs.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // Width is filled first, then the height is set to IntrinsicSize.Min, then clickable
         // wraps both, so the tap target covers the whole banner.
         Modifier clickable = LayoutModifiers.clickable(IntrinsicKt.height(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), IntrinsicSize.Min), false, null, onInstall, 15);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(measurePolicySetter, composer, boxPolicy);
         ComposerUpdater.set(localsSetter, composer, boxLocals);
         ComposerUpdater.set(compositeKeySetter, composer, boxHash);
         ComposerUpdater.set(modifierSetter, composer, boxModifier);
         Painter painter = PainterResources_androidKt.painterResource(R.drawable.banner, composer, 0);
         Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // Crop fills the Box and trims overflow. The null content description leaves the image
         // out of accessibility text.
         ImageKt.Image(painter, null, fillModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 25016, 104);

         // Gradient overlay drawn over the banner image
         Pair[] stops = new Pair[3];
         // Opaque white covers offsets 0 to 0.3, then fades to alpha 0 at 1. Colours and
         // offsets must stay index-aligned.
         Float firstOffset = Float.valueOf(0.0F);
         long baseColor = ColorKt.Color(4294967295L);
         Long firstColor = baseColor;
         stops[0] = new Pair(firstOffset, firstColor);
         Float middleOffset = Float.valueOf(0.3F);
         Long middleColor = baseColor;
         stops[1] = new Pair(middleOffset, middleColor);
         Float lastOffset = Float.valueOf(1.0F);
         long transparentColor = ComposeForms.withAlpha(0.0F, baseColor);
         Long lastColor = transparentColor;
         stops[2] = new Pair(lastOffset, lastColor);
         // Each Pair holds an offset first and a colour second, and the copy is what gets split
         // into the two lists.
         Pair[] stopsCopy = Arrays.copyOf(stops, 3);
         int colorCount = stopsCopy.length;
         ArrayList colors = new ArrayList<>(colorCount);

         // The three stops give colors [baseColor, baseColor, transparentColor] and, in the next
         // loop, offsets [0.0, 0.3, 1.0].
         for (int index = 0; index < colorCount; index++) {
            Long color = (Long)stopsCopy[index].getSecond();
            colors.add(color);
         }

         int offsetCount = stopsCopy.length;
         ArrayList offsets = new ArrayList<>(offsetCount);

         for (int index = 0; index < offsetCount; index++) {
            offsets.add(Float.valueOf(((Number)stopsCopy[index].getFirst()).floatValue()));
         }

         // The gradient box shares fillModifier with the image and is composed after it, so it
         // covers the image. 1.0F is the background alpha.
         BoxKt.Box(BackgroundKt.background(fillModifier, ComposeForms.linearGradient(colors, offsets, 0L, 9187343239835811840L), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
         Alignment centerStart = Alignment.Companion.getCenterStart();
         Modifier.Companion base = Modifier.Companion;
         // The column is aligned centre-start through BoxScopeInstance, which works because it is
         // a direct child of the Box node.
         Modifier columnPadding = PaddingUtils.paddingSides(
            BoxScopeInstance.INSTANCE.align(base, centerStart), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_big, composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_big, composer, 0), 0.0F, 10
         );
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(measurePolicySetter, composer, columnPolicy);
         ComposerUpdater.set(localsSetter, composer, columnLocals);
         ComposerUpdater.set(compositeKeySetter, composer, columnHash);
         ComposerUpdater.set(modifierSetter, composer, columnModifier);
         // Column order: badge, margin_small gap, headline, margin_medium gap, then the caption
         // row.
         NewAppBadge(0, composer);
         SpacerKt.Spacer(LayoutModifiers.height(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0)), composer, 0);
         String lead = StringResources_androidKt.stringResource(R.string.banner_headline_lead, composer, 0);
         String appName = StringResources_androidKt.stringResource(R.string.banner_app_name, composer, 0);
         AnnotatedString.Builder headline = new AnnotatedString.Builder();
         AnnotatedString.Builder text = headline;
         // pushStyle opens a style span and returns its handle. pop in the finally block closes it, so the
         // styles stay balanced even if append throws.
         int leadStyle = headline.pushStyle(ComposeForms.spanStyle(headlineColor));

         AnnotatedString.Builder builder;
         try {
            text.append(lead);
            text.append(" ");
            builder = text;
         } finally {
            headline.pop(leadStyle);
         }

         // Example: with a 5-character lead, the first span covers indices 0–6 including the
         // space, and the name span starts at 6.
         int nameStyle = headline.pushStyle(ComposeForms.spanStyle(appNameColor));

         try {
            builder.append(appName);
         } finally {
            headline.pop(nameStyle);
         }

         // Built only after both styles are popped, so every span has an end index.
         AnnotatedString headlineText = headline.toAnnotatedString();
         long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.integerResource(R.integer.proto_schem_main_text_size, composer, 0));
         long lineHeight = TextUnitKt.getSp(PrimitiveResources_androidKt.integerResource(R.integer.proto_schem_main_text_line_size, composer, 0));
         ComposeForms.text(headlineText, fontSize, FontWeight.Companion.getBold(), lineHeight, composer, 0);
         SpacerKt.Spacer(LayoutModifiers.height(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0)), composer, 0);
         Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
         int rowHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(measurePolicySetter, composer, rowPolicy);
         ComposerUpdater.set(localsSetter, composer, rowLocals);
         ComposerUpdater.set(compositeKeySetter, composer, rowHash);
         ComposerUpdater.set(modifierSetter, composer, rowModifier);
         String caption = StringResources_androidKt.stringResource(R.string.banner_caption, composer, 0);
         long captionSize = TextUnitKt.getSp(PrimitiveResources_androidKt.integerResource(R.integer.proto_schem_secondary_text_size, composer, 0));
         FontWeight captionWeight = FontWeight.Companion.getMedium();
         TextWidget.render(caption, null, captionColor, captionSize, null, captionWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 16338);
         // The first endNode closes the caption row and the second closes the column. The Box
         // stays open, so both buttons become its children.
         composer.endNode();
         composer.endNode();
         // dirty >> 6 & 0xe moves onClose's slot into bits 1–3 of CloseableBanner's changed.
         // Example: onClose same gives 128 >> 6 = 2, so CloseableBanner finds a non-zero slot and
         // skips its own comparison.
         CloseableBanner(
            onClose, PaddingUtils.sized(BoxScopeInstance.INSTANCE.align(base, Alignment.Companion.getTopEnd()), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_small, composer, 0)), composer, dirty >> 6 & 0xe
         );
         // dirty >> 3 & 0xe does the same for onInstall: 32 (changed) becomes 4 and 16 (same)
         // becomes 2.
         InstallBanner(
            onInstall,
            PaddingUtils.sized(BoxScopeInstance.INSTANCE.align(base, Alignment.Companion.getBottomEnd()), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0)),
            composer,
            dirty >> 3 & 0xe
         );
         // Closes the outer Box node opened before the image.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BannerRestart(modifier, onInstall, onClose, changed, (byte)13));
      }
   }
}
