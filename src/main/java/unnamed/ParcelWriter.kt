/*
 * Static helpers for a circuit editor, gathered in a companion object: a grid search that places a
 * label clear of collidable components, a wavelength-to-RGB conversion, the onboarding welcome
 * screen, a two-colour half-arc drawn into a shape batch, colour mixing, point offsets and grid
 * snapping. The helpers do not share state and call one another only in two places: lerpColorInt
 * uses lerpPercent per channel, and findPlacement calls itself with the next sector when a sector
 * has no free spot. drawSplitArc writes vertices straight into the Painter's renderer, so it must
 * run while that renderer is drawing.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.proto.OutputPrefixType
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Rectangle
import com.calvadex.circuitsimulator.R
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Locale
import kotlin.math.pow

/** Assorted static helpers shared across the app. */
abstract class ParcelWriter {

    companion object {
        /**
         * Walks the sector grid in 32-unit steps looking for a spot inside [bounds] where a
         * label of the given size does not overlap any collidable item; falls through to the
         * next sector when none is found.
         */
        @JvmStatic
        fun findPlacement(
            camera: OrthographicCamera,
            labels: List<*>,
            width: Int,
            height: Int,
            bounds: Rectangle,
            sector: Sector
        ): Point {
            // The search starts from the sector's own position for the camera and zoom, clamped
            // into bounds on both axes before any offset is applied.
            val position = sector.startPosition(camera, camera.zoom)
            val boundsX = bounds.x
            position.x = MathUtils.clamp(position.x, boundsX, bounds.width + boundsX)
            val boundsY = bounds.y
            position.y = MathUtils.clamp(position.y, boundsY, bounds.height + boundsY)
            val widthF = width.toFloat()
            val halfWidth = widthF / 2.0f
            val heightF = height.toFloat()
            // position is the label's centre: it is moved half a width plus 32 to the right and
            // half a height plus 32 down, and labelX/labelY are then its lower-left corner.
            position.offset(halfWidth + 32.0f, -heightF / 2.0f - 32.0f)
            val halfHeight = heightF / 2.0f
            var labelX = position.x - halfWidth
            var labelY = position.y - halfHeight
            // Integer division by 32 gives how many steps fit in the sector's extent, for example
            // an extent of 100 gives 3 columns; an extent under 32 gives 0, so this sector is
            // skipped and the search moves on to the next one.
            val columns = (sector.maxX(camera, camera.zoom) - sector.minX(camera, camera.zoom)) / 32
            val rows = (sector.maxY(camera, camera.zoom) - sector.minY(camera, camera.zoom)) / 32
            for (row in 0 until rows) {
                val rowStartX = position.x
                for (column in 0 until columns) {
                    var overlaps = false
                    for (item in labels) {
                        // Every entry in labels must be a CircuitComponent, or this cast throws
                        // ClassCastException.
                        val collidable = item as CircuitComponent
                        if (collidable.canCollide()) {
                            val rectangle = collidable.collideRectangle
                            val rectangleX = rectangle.x
                            // Both edge tests use <= and >=, so a label that only touches a
                            // collide rectangle still counts as overlapping.
                            if (rectangleX <= labelX + widthF && rectangleX + rectangle.width >= labelX) {
                                val rectangleY = rectangle.y
                                if (rectangleY <= labelY + heightF && rectangleY + rectangle.height >= labelY) {
                                    overlaps = true
                                    break
                                }
                            }
                        }
                    }
                    // A free spot is accepted only when the whole label, edges included, lies
                    // inside bounds.
                    if (!overlaps) {
                        val labelEndY = labelY + heightF
                        val labelEndX = labelX + widthF
                        val areaX = bounds.x
                        if (labelX >= areaX) {
                            val areaEndX = areaX + bounds.width
                            if (labelX <= areaEndX && labelEndX >= areaX && labelEndX <= areaEndX) {
                                val areaY = bounds.y
                                if (labelY >= areaY) {
                                    val areaEndY = bounds.height + areaY
                                    if (labelY <= areaEndY && labelEndY >= areaY && labelEndY <= areaEndY) {
                                        // The result is a new Point at the label's centre, not its
                                        // lower-left corner, so later offsets do not change it.
                                        return Point(position.x, position.y)
                                    }
                                }
                            }
                        }
                    }
                    // Each column moves the centre by the sector's horizontal step, and the corner
                    // is recomputed from the moved centre.
                    position.offset(sector.stepX(), 0.0f)
                    labelX = position.x - halfWidth
                    labelY = position.y - halfHeight
                }
                // After a row, x goes back to where the row started and y moves by rowStep plus 32
                // in the sign of rowStep, for example a rowStep of -40 moves it -72; a rowStep of
                // 0 leaves y unchanged.
                val rowStep = sector.stepY(height)
                val currentY = position.y
                position.x = rowStartX
                position.y = currentY
                position.offset(0.0f, Math.signum(rowStep) * 32.0f + rowStep)
                labelX = position.x - halfWidth
                labelY = position.y - halfHeight
            }
            // The next sector is the first value whose ordinal is higher than the current one; if
            // there is none, UNKNOWN is searched last, and only a failed UNKNOWN search ends the
            // recursion.
            val unknown = Sector.UNKNOWN
            if (sector != unknown) {
                var next = unknown
                for (candidate in Sector.values()) {
                    if (candidate.ordinal > sector.ordinal) {
                        next = candidate
                        break
                    }
                }
                return findPlacement(camera, labels, width, height, bounds, next)
            }
            // When every sector fails, a copy of Point.ZERO is returned rather than the shared
            // instance.
            return Point.ZERO.copy()
        }

        /**
         * Maps a wavelength in nanometres to 0..255 RGB in three stages: linear ramps between
         * fixed band edges, an intensity factor that dims both ends of the spectrum, and a 0.8
         * exponent. For example, 500 gives ramps (0, 1, 0.5) with factor 1, so the result is (0,
         * 255, 146). Below 380 or from 781 up, the ramps and the factor are all zero.
         */
        @JvmStatic
        fun wavelengthToRgb(wavelength: Double): IntArray {
            val (r, g, b) = when {
                wavelength >= 380 && wavelength < 440 -> {
                    val t = Triple(-(wavelength - 440) / (440 - 380), 0.0, 1.0)
                    t
                }
                wavelength >= 440 && wavelength < 490 -> {
                    val t = Triple(0.0, (wavelength - 440) / (490 - 440), 1.0)
                    t
                }
                wavelength >= 490 && wavelength < 510 -> {
                    val t = Triple(0.0, 1.0, -(wavelength - 510) / (510 - 490))
                    t
                }
                wavelength >= 510 && wavelength < 580 -> {
                    val t = Triple((wavelength - 510) / (580 - 510), 1.0, 0.0)
                    t
                }
                wavelength >= 580 && wavelength < 645 -> {
                    val t = Triple(1.0, -(wavelength - 645) / (645 - 580), 0.0)
                    t
                }
                wavelength >= 645 && wavelength < 781 -> {
                    val t = Triple(1.0, 0.0, 0.0)
                    t
                }
                else -> {
                    val t = Triple(0.0, 0.0, 0.0)
                    t
                }
            }

            // Intensity falls off towards the edges of the visible spectrum.
            val factor = when {
                // At the violet end the factor rises from 0.3 to 1, for example 400 gives 0.3 +
                // 0.7 * 20 / 40 = 0.65.
                wavelength >= 380 && wavelength < 420 -> 0.3 + 0.7 * (wavelength - 380) / (420 - 380)
                wavelength >= 420 && wavelength < 701 -> 1.0
                // At the red end the factor falls back toward 0.3, for example 740 gives 0.3 + 0.7
                // * 40 / 80 = 0.65.
                wavelength >= 701 && wavelength < 781 -> 0.3 + 0.7 * (780 - wavelength) / 80
                else -> 0.0
            }

            // Each channel is scaled by the factor, raised to 0.8, multiplied by 255 and rounded;
            // Math.round on a Double yields a Long, hence toInt, and zero channels stay exactly 0.
            return intArrayOf(
                if (r == 0.0) 0 else Math.round(
                    255 * (r * factor).pow(0.8)
                ).toInt(), if (g == 0.0) 0 else Math.round(255 * (g * factor).pow(0.8))
                    .toInt(), if (b == 0.0) 0 else Math.round(255 * (b * factor).pow(0.8)).toInt()
            )
        }

        @JvmStatic
        @Composable
        fun OnboardingWelcomePage(viewModel: OnboardingViewModel) {
            // The screen recomposes whenever localeFlow emits, so a locale chosen in the dropdown
            // redraws the page.
            val localeState = viewModel.localeFlow.collectAsState()
            // setLocale mutates the Configuration from LocalConfiguration in place, and does so on
            // each recomposition.
            LocalConfiguration.current.setLocale(localeState.value.currentLocale)
            val baseModifier = Modifier
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.align(Alignment.Center)) {
                    val titleModifier = baseModifier.padding(start = dimensionResource(R.dimen.padding_big))
                    val typography = MaterialTheme.typography
                    Text(
                        stringResource(R.string.onboarding_welcome_title_1), titleModifier,
                        colorResource(R.color.colorAccent), fontFamily = FontFamily.Serif, style = typography.headlineLarge
                    )
                    Text(
                        stringResource(R.string.onboarding_welcome_title_2), titleModifier,
                        colorResource(R.color.colorPrimaryText), fontFamily = FontFamily.Serif,
                        style = typography.headlineSmall
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val logoModifier = baseModifier.size(dimensionResource(R.dimen.onboarding_logo_size))
                        Icon(painterResource(R.drawable.ic_logo), null, logoModifier, Color.Unspecified)
                        // This label is a fixed literal and is not taken from string resources.
                        Text(
                            "ROTO", color = colorResource(R.color.colorPrimaryText), fontSize = 58.sp,
                            fontFamily = FontFamily.Default
                        )
                    }
                    Spacer(baseModifier.height(dimensionResource(R.dimen.onboarding_welcome_margin)))
                    Text(
                        stringResource(R.string.onboarding_welcome_message), color = colorResource(R.color.colorPrimaryText),
                        fontFamily = FontFamily.SansSerif, style = typography.bodyLarge
                    )
                    // Each language is named in its own language; the list follows availableLocales.
                    val availableLocales = localeState.value.availableLocales
                    // For example, a French locale gives "français", and titlecase under that same
                    // locale turns it into "Français".
                    val languages = availableLocales.map { it.getDisplayLanguage(it).replaceFirstChar { c -> c.titlecase(it) } }
                    val currentLocale = localeState.value.currentLocale
                    // When the current locale is not in availableLocales, indexOf gives -1,
                    // getOrNull gives null, and its own display name is used without title-casing.
                    val currentLanguage = languages.getOrNull(availableLocales.indexOf(currentLocale))
                        ?: currentLocale.getDisplayLanguage(currentLocale)
                    // The dropdown index maps back to availableLocales because languages was built
                    // from it by map, in the same order.
                    SettingsControls.DropdownSetting(
                        currentLanguage, languages, stringResource(R.string.app_settings_language),
                        { index -> viewModel.selectLocale(availableLocales[index]) },
                        baseModifier.padding(top = dimensionResource(R.dimen.onboarding_label_padding))
                    )
                }
            }
        }

        /** Draws a half circle as line segments, switching to [secondColor] halfway through. */
        @JvmStatic
        fun drawSplitArc(
            renderer: Painter,
            centerX: Float,
            centerY: Float,
            radius: Float,
            startDegrees: Float,
            firstColor: RgbaColor,
            secondColor: RgbaColor
        ) {
            // The segment count is the cube root of the radius times 3, truncated, for example a
            // radius of 64 gives 12; any radius below about 0.037 gives 0 and reaches the
            // exception below.
            val segments = (Math.cbrt(radius.toDouble()).toFloat() * 6.0f * 0.5f).toInt()
            if (segments > 0) {
                var color = firstColor.toFloatBits()
                // The step is pi divided by the segment count, so the segments together sweep 180
                // degrees from startDegrees.
                val step = 3.1415927f / segments
                val cos = MathUtils.cos(step)
                // The offset is rotated by this fixed step's cosine and sine each time, so no trig
                // call is made per vertex.
                val sin = MathUtils.sin(step)
                // Degrees are converted to radians to place the first vertex.
                val startRadians = startDegrees * 0.017453292f
                var dx = MathUtils.cos(startRadians) * radius
                var dy = MathUtils.sin(startRadians) * radius
                val output = renderer.renderer
                // The arc's vertices go straight into the batch: it is flushed first when they don't
                // fit, as its own shapes do.
                if (output.maxVertices - output.numVertices < segments * 2) renderer.flush()
                var segment = 0
                while (segment < segments) {
                    output.color(color)
                    output.vertex(centerX + dx, centerY + dy, 0.0f)
                    // nextDx is kept apart because the new dy below still needs the old dx.
                    val nextDx = cos * dx - sin * dy
                    dy = dy * cos + dx * sin
                    // The switch happens inside segment segments / 2, so with 12 segments, segment
                    // 6 starts in firstColor and ends in secondColor, and segments 7 to 11 use
                    // secondColor only.
                    if (segment == segments / 2) {
                        color = secondColor.toFloatBits()
                    }
                    output.color(color)
                    output.vertex(centerX + nextDx, centerY + dy, 0.0f)
                    segment++
                    dx = nextDx
                }
                return
            }
            throw IllegalArgumentException("segments must be > 0.")
        }

        /**
         * Returns ratio times first plus (1 - ratio) times second for each channel, with alpha 1;
         * for example, a ratio of 0.25 gives a quarter of first. The ratio is not clamped, so
         * values outside 0..1 can push channels out of range.
         */
        @JvmStatic
        fun blendColors(first: RgbaColor, second: RgbaColor, ratio: Float): RgbaColor {
            val firstRed = first.red * ratio
            val secondRed = second.red
            val inverse = 1.0f - ratio
            val firstGreen = first.green * ratio
            val green = second.green * inverse + firstGreen
            val firstBlue = first.blue * ratio
            val blue = second.blue * inverse + firstBlue
            return RgbaColor(secondRed * inverse + firstRed, green, blue, 1.0f)
        }

        @JvmStatic
        fun offsetFrom(point: Point, x: Int, y: Int): Pair<Int, Int> {
            // dx is x minus the truncated point.x, with its sign taken from comparing x with the
            // untruncated value. For example, point (10, 10) with x 4 and y 15 gives (-6, 5).
            val absX = Math.abs(point.x.toInt() - x)
            val dx = if (x < point.x) absX * -1 else absX
            val absY = Math.abs(point.y.toInt() - y)
            val dy = if (y < point.y) absY * -1 else absY
            return Pair(dx, dy)
        }

        /**
         * Because lerpPercent orders each pair by size, which colour comes first does not matter.
         * For example, red values 0.8 and 0.2 at 25 percent give (0.2 * 75 + 0.8 * 25) / 100 =
         * 0.35, and alpha is set to 1.
         */
        @JvmStatic
        fun lerpColorInt(first: RgbaColor, second: RgbaColor, percent: Int): RgbaColor {
            return RgbaColor(
                lerpPercent(first.red, second.red, percent),
                lerpPercent(first.green, second.green, percent),
                lerpPercent(first.blue, second.blue, percent),
                1f
            )
        }

        /** Mixes the smaller and larger of two values by a 0..100 percentage. */
        @JvmStatic
        fun lerpPercent(first: Float, second: Float, percent: Int): Float {
            // A percent of 0 gives the smaller value and 100 the larger; percents outside 0..100
            // extrapolate past them.
            return (Math.min(first, second) * (100 - percent) + Math.max(first, second) * percent) / 100
        }

        @JvmStatic
        fun roundToGrid(x: Int, y: Int): Point {
            // Each axis is divided by 32, rounded by MathUtils.round, then shifted left by 5. The result is
            // always a multiple of 32.
            val column = MathUtils.round(x / 32f)
            val row = MathUtils.round(y / 32f)
            // For example, (47, 15) gives 1.47 and 0.47 grid units, which round to (32, 0), and an
            // x of 48 gives exactly 1.5 units, which rounds up to 64.
            return Point(
                (column shl 5).toFloat(),
                (row shl 5).toFloat()
            )
        }
    }
}
