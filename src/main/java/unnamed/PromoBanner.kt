package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvadex.circuitsimulator.R

/**
 * The workspace's promo banner (WorkspaceCallback kind 0): the banner image under a white fade, the "new app" badge,
 * headline and caption, a round close button (onClose) top right and an install button (onInstall) bottom right;
 * a tap anywhere else on the banner installs too.
 */
object PromoBanner {
    private val headlineColor = Color(0xFF1C2233)
    private val appNameColor = Color(0xFF4B5D93)
    private val newAppColor = Color(0xFFE07C1E)
    private val captionColor = Color(0xFF8B909C)

    @JvmStatic
    @Composable
    fun Banner(modifier: Modifier, onInstall: Action, onClose: Action) {
        Box(modifier.fillMaxWidth().clickable { onInstall.invoke() }) {
            Image(painterResource(R.drawable.banner), null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
            Box(Modifier.matchParentSize().background(Brush.linearGradient(0f to Color.White, 0.3f to Color.White, 1f to Color.Transparent)))
            Column(Modifier.align(Alignment.CenterStart).padding(horizontal = dimensionResource(R.dimen.margin_big))) {
                val secondarySize = integerResource(R.integer.proto_schem_secondary_text_size).sp
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.banner_new_app), color = newAppColor, fontSize = secondarySize, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                    Spacer(Modifier.width(dimensionResource(R.dimen.margin_medium)))
                    Box(Modifier.width(48.dp).height(1.dp).background(newAppColor))
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
                val lead = stringResource(R.string.banner_headline_lead)
                val appName = stringResource(R.string.banner_app_name)
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(headlineColor)) { append(lead); append(" ") }
                        withStyle(SpanStyle(appNameColor)) { append(appName) }
                    },
                    fontSize = integerResource(R.integer.proto_schem_main_text_size).sp, fontWeight = FontWeight.Bold,
                    lineHeight = integerResource(R.integer.proto_schem_main_text_line_size).sp
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.margin_medium)))
                Text(stringResource(R.string.banner_caption), color = captionColor, fontSize = secondarySize, fontWeight = FontWeight.Medium)
            }
            Box(
                Modifier.align(Alignment.TopEnd).padding(dimensionResource(R.dimen.padding_small)).clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.7f)).clickable { onClose.invoke() }.padding(dimensionResource(R.dimen.margin_medium))
            ) {
                Canvas(Modifier.size(dimensionResource(R.dimen.proto_schem_close_btn_size))) {
                    val stroke = 2.dp.toPx()
                    drawLine(Color.White, Offset.Zero, Offset(size.width, size.height), stroke)
                    drawLine(Color.White, Offset(size.width, 0f), Offset(0f, size.height), stroke)
                }
            }
            Row(
                Modifier.align(Alignment.BottomEnd).padding(dimensionResource(R.dimen.margin_medium)).clip(RoundedCornerShape(16.dp))
                    .background(appNameColor).clickable { onInstall.invoke() }
                    .padding(dimensionResource(R.dimen.margin_big), dimensionResource(R.dimen.margin_medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.banner_install), color = Color.White, fontSize = integerResource(R.integer.proto_schem_install_text_size).sp)
                Spacer(Modifier.width(dimensionResource(R.dimen.margin_medium)))
                Canvas(Modifier.size(dimensionResource(R.dimen.proto_schem_chevron_width), dimensionResource(R.dimen.proto_schem_chevron_height))) {
                    val stroke = 2.dp.toPx()
                    drawLine(Color.White, Offset.Zero, Offset(size.width, size.height / 2), stroke)
                    drawLine(Color.White, Offset(size.width, size.height / 2), Offset(0f, size.height), stroke)
                }
            }
        }
    }
}
