package unnamed

import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composer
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
            // The start point is first clamped into bounds. The search then steps from there in
            // 32-unit cells.
            val position = sector.startPosition(camera, camera.zoom)
            val boundsX = bounds.x
            position.x = MathUtils.clamp(position.x, boundsX, bounds.width + boundsX)
            val boundsY = bounds.y
            position.y = MathUtils.clamp(position.y, boundsY, bounds.height + boundsY)
            val widthF = width.toFloat()
            val halfWidth = widthF / 2.0f
            val heightF = height.toFloat()
            // This shifts the anchor so the label sits to the right of and above it, with a
            // 32-unit gap. The label's top-left corner is always the position minus half the size.
            position.offset(halfWidth + 32.0f, -heightF / 2.0f - 32.0f)
            val halfHeight = heightF / 2.0f
            var labelX = position.x - halfWidth
            var labelY = position.y - halfHeight
            // Integer division by 32. A sector span below 32 gives zero columns or rows, so this
            // sector is skipped without any test.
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
                            // Edges are compared inclusively, so a label that only touches an
                            // item's edge counts as overlapping.
                            if (rectangleX <= labelX + widthF && rectangleX + rectangle.width >= labelX) {
                                val rectangleY = rectangle.y
                                if (rectangleY <= labelY + heightF && rectangleY + rectangle.height >= labelY) {
                                    overlaps = true
                                    break
                                }
                            }
                        }
                    }
                    if (!overlaps) {
                        val labelEndY = labelY + heightF
                        val labelEndX = labelX + widthF
                        val areaX = bounds.x
                        // A free spot is accepted only if the whole label rectangle lies inside
                        // bounds. Partial fits move on to the next cell.
                        if (labelX >= areaX) {
                            val areaEndX = areaX + bounds.width
                            if (labelX <= areaEndX && labelEndX >= areaX && labelEndX <= areaEndX) {
                                val areaY = bounds.y
                                if (labelY >= areaY) {
                                    val areaEndY = bounds.height + areaY
                                    if (labelY <= areaEndY && labelEndY >= areaY && labelEndY <= areaEndY) {
                                        // This returns the anchor-style position, not the label's
                                        // corner.
                                        return Point(position.x, position.y)
                                    }
                                }
                            }
                        }
                    }
                    position.offset(sector.stepX(), 0.0f)
                    labelX = position.x - halfWidth
                    labelY = position.y - halfHeight
                }
                val rowStep = sector.stepY(height)
                val currentY = position.y
                position.x = rowStartX
                position.y = currentY
                // x goes back to the row start, and y moves by stepY plus 32 in the direction of
                // its sign. For example, a step of 40 moves 72, and a step of -40 moves -72.
                position.offset(0.0f, Math.signum(rowStep) * 32.0f + rowStep)
                labelX = position.x - halfWidth
                labelY = position.y - halfHeight
            }
            val unknown = Sector.UNKNOWN
            if (sector != unknown) {
                var next = unknown
                // The next sector is the first one with a higher ordinal, or UNKNOWN if there is
                // none. The recursion therefore always ends at UNKNOWN.
                for (candidate in Sector.values()) {
                    if (candidate.ordinal > sector.ordinal) {
                        next = candidate
                        break
                    }
                }
                return findPlacement(camera, labels, width, height, bounds, next)
            }
            // Reached only when no sector up to UNKNOWN had room.
            return Point.ZERO.copy()
        }

        @JvmStatic
        fun wavelengthToRgb(wavelength: Double): IntArray {
            // Each band ramps one channel linearly between the listed bounds. Wavelengths outside
            // 380 to 780 get all channels 0.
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
                wavelength >= 380 && wavelength < 420 -> 0.3 + 0.7 * (wavelength - 380) / (420 - 380)
                wavelength >= 420 && wavelength < 701 -> 1.0
                // Fades from 0.99 at 701 to 0.3 at 780. Values just under 781 dip slightly below
                // 0.3.
                wavelength >= 701 && wavelength < 781 -> 0.3 + 0.7 * (780 - wavelength) / 80
                else -> 0.0
            }

            // Each channel is scaled by factor, raised to 0.8 and mapped to 0..255. For example,
            // 550 gives r = 40/70, about 0.571, with factor 1, so the result is [163, 255, 0].
            return intArrayOf(
                if (r == 0.0) 0 else Math.round(
                    255 * (r * factor).pow(0.8)
                ).toInt(), if (g == 0.0) 0 else Math.round(255 * (g * factor).pow(0.8))
                    .toInt(), if (b == 0.0) 0 else Math.round(255 * (b * factor).pow(0.8)).toInt()
            )
        }

        @JvmStatic
        fun OnboardingWelcomePage(viewModel: OnboardingViewModel, composer: en2, changed: Int) {
            composer.X(655139148)
            val dirty = changed or (if (composer.h(viewModel)) 4 else 2)
            if (composer.N(dirty and 1, (dirty and 3) != 2)) {
                // The collected locale is applied to the current Configuration on every
                // composition, before any string is resolved.
                val localeState = qa7.j(viewModel.localeFlow, composer)
                (composer.j(mc.a) as Configuration).setLocale((localeState.value as LocaleSelection).currentLocale)
                val fillMaxSize = wh6.c
                val boxPolicy = g90.c(rt2.b, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.l()
                val boxModifier = j09.t(composer, fillMaxSize)
                composer.Z()
                val inserting = composer.S
                val nodeFactory = is3.p0
                // The node is created when inserting, or reused otherwise. The setters below must
                // follow in this order: policy, locals, key hash, then modifier.
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                val setPolicy = y34.E
                ke7.E(setPolicy, composer, boxPolicy)
                val setLocals = y34.s
                ke7.E(setLocals, composer, boxLocals)
                val setKeyHash = y34.F
                ke7.E(setKeyHash, composer, boxKeyHash)
                ke7.D(composer)
                val setModifier = y34.f
                ke7.E(setModifier, composer, boxModifier)
                var backgroundDrawer = composer.K()
                val empty = wv0.a
                if (backgroundDrawer === empty) {
                    backgroundDrawer = WelcomeBackgroundDrawer(17.toByte())
                    composer.g0(backgroundDrawer)
                }
                b51.a(backgroundDrawer as pk2, fillMaxSize, null, composer, 54)
                val columnAlignment = rt2.f
                val baseModifier = nf4.a
                val columnModifier = rt2.b(baseModifier, columnAlignment)
                val columnPolicy = ds0.a(i04.c, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.l()
                val columnMaterialized = j09.t(composer, columnModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                ke7.E(setPolicy, composer, columnPolicy)
                ke7.E(setLocals, composer, columnLocals)
                fv0.n(columnKeyHash, composer, setKeyHash, composer)
                ke7.E(setModifier, composer, columnMaterialized)
                val titleModifier = k28.w(baseModifier, dn6.F(R.dimen.padding_big, composer), 0.0f, 0.0f, 0.0f, 14)
                val title = a21.M(R.string.onboarding_welcome_title_1, composer)
                val accentColor = fh0.g(R.color.colorAccent, composer)
                val typographyLocal = ne7.a
                val titleStyle = (composer.j(typographyLocal) as le7).d
                val titleWeight = gh2.c
                p27.b(
                    title, titleModifier, accentColor, 0L, null, null, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 130936
                )
                val subtitleModifier = k28.w(baseModifier, dn6.F(R.dimen.padding_big, composer), 0.0f, 0.0f, 0.0f, 14)
                p27.b(
                    a21.M(R.string.onboarding_welcome_title_2, composer), subtitleModifier,
                    fh0.g(R.color.colorPrimaryText, composer), 0L, null, null, titleWeight, 0L, 0L, 0, false, 0, 0,
                    (composer.j(typographyLocal) as le7).f, composer, 0, 0, 130936
                )
                val rowPolicy = p06.a(i04.a, rt2.H, composer, 0)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = j09.t(composer, baseModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                ke7.E(setPolicy, composer, rowPolicy)
                ke7.E(setLocals, composer, rowLocals)
                fv0.n(rowKeyHash, composer, setKeyHash, composer)
                ke7.E(setModifier, composer, rowMaterialized)
                val logoModifier = wh6.f(baseModifier, dn6.F(R.dimen.onboarding_logo_size, composer))
                e03.b(qb0.K(R.drawable.ic_logo, composer), null, logoModifier, jr0.h, composer, 3128, 0)
                val logoTextModifier = p37.v()
                val logoTextColor = fh0.g(R.color.colorPrimaryText, composer)
                val logoWeight = gh2.a
                p27.b(
                    "ROTO", logoTextModifier, logoTextColor, yh7.v(58), null, null, logoWeight, 0L, 0L, 0, false, 0, 0,
                    null, composer, 24630, 0, 261992
                )
                // Closes the row. The two p(true) calls at the end close the column and then the
                // box, in reverse order of opening.
                composer.p(true)
                yh7.d(composer, wh6.c(baseModifier, dn6.F(R.dimen.onboarding_welcome_margin, composer)))
                val message = a21.M(R.string.onboarding_welcome_message, composer)
                val messageColor = fh0.g(R.color.colorPrimaryText, composer)
                val messageStyle = (composer.j(typographyLocal) as le7).j
                p27.b(
                    message, null, messageColor, 0L, null, null, gh2.b, 0L, 0L, 0, false, 0, 0, messageStyle, composer,
                    0, 0, 130938
                )
                val languageNames = LanguageNames.byCode
                var currentLanguage =
                    languageNames.get((localeState.value as LocaleSelection).currentLocale.language) as String?
                if (currentLanguage == null) {
                    // Falls back to the English name when the current language has no entry. The
                    // "en" entry must exist, or !! throws.
                    currentLanguage = languageNames.get("en")!! as String
                }
                val availableLocales = (localeState.value as LocaleSelection).availableLocales
                val languages = ArrayList<String>(dr0.k0(availableLocales, 10))
                for (locale in availableLocales) {
                    // Every available locale must have a name in byCode, or !! throws.
                    languages.add(LanguageNames.byCode.get((locale as Locale).language)!! as String)
                }
                val languageLabel = a21.M(R.string.app_settings_language, composer)
                val handlerChanged = ((dirty and 0xe) == 4 || composer.h(viewModel)) or composer.f(localeState)
                var onLanguageSelected = composer.K()
                if (handlerChanged || onLanguageSelected === empty) {
                    onLanguageSelected = LanguageChangeAction(viewModel, localeState, 4.toByte())
                    composer.g0(onLanguageSelected)
                }
                SettingsControls.DropdownSetting(
                    currentLanguage, languages, languageLabel, onLanguageSelected as pk2,
                    k28.w(baseModifier, 0.0f, dn6.F(R.dimen.onboarding_label_padding, composer), 0.0f, 0.0f, 13),
                    composer, 0
                )
                composer.p(true)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = OnboardingWelcomeRestart(viewModel, changed, 1.toByte())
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
            firstColor: Color2,
            secondColor: Color2
        ) {
            // The segment count grows with the cube root of the radius, times 3. For example,
            // radius 8 gives 6 segments of pi/6 each. Any radius below 1/27 truncates to 0
            // segments and reaches the error at the end.
            val segments = (Math.cbrt(radius.toDouble()).toFloat() * 6.0f * 0.5f).toInt()
            if (segments > 0) {
                var color = firstColor.toFloatBits()
                val step = 3.1415927f / segments
                val cos = MathUtils.cos(step)
                val sin = MathUtils.sin(step)
                val startRadians = startDegrees * 0.017453292f
                var dx = MathUtils.cos(startRadians) * radius
                var dy = MathUtils.sin(startRadians) * radius
                val output = renderer.renderer
                var segment = 0
                while (segment < segments) {
                    // Each segment emits its own pair of colored vertices, so shared endpoints are
                    // written twice.
                    output.color(color)
                    output.vertex(centerX + dx, centerY + dy, 0.0f)
                    // This rotates (dx, dy) by one step using the precomputed cos and sin. The old
                    // dx must still be in place for the dy update, which is why nextDx is held
                    // separately.
                    val nextDx = cos * dx - sin * dy
                    dy = dy * cos + dx * sin
                    // The switch happens after this segment's start vertex is emitted. So segment
                    // segments/2 starts in firstColor and ends in secondColor. With 6 segments,
                    // segments 0 to 2 use the first color, 3 is split, and 4 to 5 use the second.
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

        @JvmStatic
        fun blendColors(first: Color2, second: Color2, ratio: Float): Color2 {
            val firstRed = first.red * ratio
            val secondRed = second.red
            val inverse = 1.0f - ratio
            val firstGreen = first.green * ratio
            val green = second.green * inverse + firstGreen
            val firstBlue = first.blue * ratio
            val blue = second.blue * inverse + firstBlue
            // ratio weights first, and 1 - ratio weights second. For example, ratio 0.25 with red
            // 1.0 against 0.0 gives 0.25. Alpha is always 1, whatever the inputs hold.
            return Color2(secondRed * inverse + firstRed, green, blue, 1.0f)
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

        @JvmStatic
        fun lerpColorInt(first: Color2, second: Color2, percent: Int): Color2 {
            // Each channel is mixed separately with lerpPercent. So a channel moves from its
            // smaller to its larger value, whichever color that comes from. Alpha is always 1.
            return Color2(
                lerpPercent(first.red, second.red, percent),
                lerpPercent(first.green, second.green, percent),
                lerpPercent(first.blue, second.blue, percent),
                1f
            )
        }

        /** Mixes the smaller and larger of two values by a 0..100 percentage. */
        @JvmStatic
        fun lerpPercent(first: Float, second: Float, percent: Int): Float {
            // Argument order does not matter, because the weights apply to the smaller and larger
            // value. At percent 0 the result is the smaller value, not first. For example, 10 and
            // 2 at 25 give (2 * 75 + 10 * 25) / 100 = 4.
            return (Math.min(first, second) * (100 - percent) + Math.max(first, second) * percent) / 100
        }

        @JvmStatic
        fun roundToGrid(x: Int, y: Int): Point {
            // Each axis is divided by 32, rounded by MathUtils.round, then shifted left by 5. The result is
            // always a multiple of 32.
            val column = MathUtils.round(x / 32f)
            val row = MathUtils.round(y / 32f)
            return Point(
                (column shl 5).toFloat(),
                (row shl 5).toFloat()
            )
        }
    }
}
