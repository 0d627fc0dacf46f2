package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.calvadex.circuitsimulator.R
import java.util.Locale
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Java-callable forms of the Compose pieces the decompiled screens call. Each @Composable here compiles to
// (its parameters, Composer, changed ints[, default mask]); bit i of the default mask stands for parameter i.
// Value-class parameters (Color, Dp, TextUnit, TextOverflow) reach Java as long/float/int through @JvmName.

/** Updater.set: sets a node property (ComposeUiNode.SetMeasurePolicy, SetModifier...) when the value changed. */
object ComposerUpdater {
    @JvmStatic
    fun <N, T> set(setter: Function2<N, T, Unit>, composer: Composer, value: T) {
        Updater<N>(composer).set(value, setter)
    }
}

/** material3 Text with the parameters the screens pass. */
object TextWidget {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle? = LocalTextStyle.current
    ) {
        Text(
            text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
            style = style ?: LocalTextStyle.current
        )
    }

    /** The same Text; the dialogs call it by this name. */
    @JvmStatic
    @JvmName("show")
    @Composable
    fun show(
        text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle? = LocalTextStyle.current
    ) {
        render(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
            softWrap, maxLines, minLines, style
        )
    }
}

/** The full-screen row's icon: a Crossfade of ComposableLambdas.fullscreenIcon (full-screen or exit) for its state. */
object CheckboxWidget {
    @JvmStatic
    @Composable
    fun render(checked: Boolean, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?) {
        Crossfade(checked, modifier ?: Modifier, animationSpec ?: tween(), label ?: "Crossfade") {
            ComposableLambdas.fullscreenIcon.invoke(it, currentComposer, 0)
        }
    }
}

/** material3 Surface. */
object SurfaceWidget {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(color), elevation: Dp = 0.dp, content: @Composable () -> Unit
    ) {
        Surface(modifier, shape, color, contentColor, elevation, content = content)
    }
}

/** Modifier.clickable; default mask bit 0 = enabled, bit 1 = onClickLabel (the receiver has no bit). */
object ButtonWidget {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier {
        return modifier.clickable(
            (defaults and 1) != 0 || enabled, if ((defaults and 2) != 0) null else onClickLabel, onClick = onClick
        )
    }
}

/** Modifier.padding; in paddingSides default mask bit i = side i (start, top, end, bottom), a defaulted side is 0. */
object PaddingUtils {
    @JvmStatic
    @JvmName("sized")
    fun sized(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    @JvmName("paddingSides")
    fun paddingSides(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier {
        val side = { bit: Int, value: Dp -> if ((defaults and (1 shl bit)) != 0) 0.dp else value }
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }
}

/** material3 Icon for an ImageVector. */
object IconDrawer {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
    }
}

/**
 * ImageVector.Builder for the icons the screens draw themselves. Default mask bit 5 = tint colour, bit 6 = tint
 * blend mode; the callers leave both default, so only the colour is taken when given.
 */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if ((defaults and 32) != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** The black fill of material icon paths. */
        @JvmField
        val black: Brush = SolidColor(Color.Black)

        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}

/** Icons built once by the settings screens, kept for later compositions. */
object IconCache {
    @JvmField
    var saveIcon: ImageVector? = null

    @JvmField
    var fullscreenIcon: ImageVector? = null
}

/** The corner padding icon, built once. */
object IconStore {
    @JvmField
    var roundedCornerIcon: ImageVector? = null
}

/** Modifier.width. */
object SizeModifiers {
    @JvmStatic
    @JvmName("width")
    fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}

/** The fill type ImageVector paths take by default (PathFillType.NonZero). */
object PathDefaults {
    const val defaultFillType = 0
}

/** Settings pieces shared by the Compose screens. */
object AnnotationBase {
    /** The help icon of the corner padding row, built once. */
    @JvmField
    var helpOutlineIcon: ImageVector? = null

    /** The language row: label over the current language's name; a tap calls onClick. */
    @JvmStatic
    @Composable
    fun LanguageRow(language: String, onClick: () -> Unit) {
        val name = Locale(language).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(dimensionResource(R.dimen.padding_medium))) {
            Text(stringResource(R.string.app_settings_language), style = MaterialTheme.typography.bodyLarge)
            Text(name, color = colorResource(R.color.colorSecondaryText), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * material3 TextField with the parameters the settings field passes; default mask bit i = parameter i (3 enabled,
 * 4 textStyle, 7 supportingText, 9 visualTransformation, 11 keyboardActions, 13 maxLines, 14 minLines,
 * 15 interactionSource).
 */
object TextFieldWidget {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean = true,
        textStyle: TextStyle? = null, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)? = null, isError: Boolean, visualTransformation: VisualTransformation? = null,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions? = null, singleLine: Boolean,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
        interactionSource: MutableInteractionSource? = null, colors: TextFieldColors
    ) {
        TextField(
            value, onValueChange, modifier ?: Modifier, enabled, textStyle = textStyle ?: LocalTextStyle.current,
            label = label, placeholder = placeholder, supportingText = supportingText, isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine, maxLines = maxLines, minLines = minLines, interactionSource = interactionSource,
            colors = colors
        )
    }

    /** TextFieldDefaults.colors with the eight colours the settings field sets. */
    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(
        focusedTextColor: Color, unfocusedTextColor: Color, focusedContainerColor: Color, unfocusedContainerColor: Color,
        focusedIndicatorColor: Color, unfocusedIndicatorColor: Color, focusedLabelColor: Color, unfocusedLabelColor: Color
    ): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = focusedTextColor, unfocusedTextColor = unfocusedTextColor,
        focusedContainerColor = focusedContainerColor, unfocusedContainerColor = unfocusedContainerColor,
        focusedIndicatorColor = focusedIndicatorColor, unfocusedIndicatorColor = unfocusedIndicatorColor,
        focusedLabelColor = focusedLabelColor, unfocusedLabelColor = unfocusedLabelColor
    )

    /** The time step field's keyboard. */
    @JvmField
    val decimalKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
}
