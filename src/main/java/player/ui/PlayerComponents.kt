/*
 * Builds the home-screen widget's transport buttons and status labels from a ColorPalette.
 * playerButton wraps ButtonIconLambda in a square, tappable box. statusLabel lays
 * StatusLabelRowLambda across the full width, and that row's two line boxes draw the empty
 * statusLineStart and statusLineEnd contents.
 */
package player.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.support.v4.media.session.MediaActions
import androidx.glance.semantics.semantics
import app.actions.ActionItem
import app.actions.ActionRegistration
import app.color.Color
import app.compat.CompatHelpers
import app.compat.StreamUtils
import app.compat.SurfaceHelpers
import app.glance.ColorModifier
import app.glance.TextStyle
import app.icons.IconHelpers
import app.launch.ActionTarget
import app.theme.ColorPalette
import stream.cliamp.mobile.widget.TransportAction
import ui.lambda.ComposableLambdas

/** The home-screen widget's pieces. Each takes the composer and change flags of the compiled calling form. */
object PlayerComponents {
    /** The content of the divider lines beside a status label: they are only their colour. */
    @JvmField
    val statusLineStart = ComposableLambdaImpl(-1230416921, false, { _: Any?, _: Any? -> Unit })

    @JvmField
    val statusLineEnd = ComposableLambdaImpl(-1230416890, false, { _: Any?, _: Any? -> Unit })

    /**
     * Only groups the three values into a TextStyle; StatusLabelRowLambda calls it with size 10
     * and weight 400.
     */
    @JvmStatic
    fun textStyle(color: Long, size: Int, weight: Int) = TextStyle(color, size, weight)

    /** A round button with the drawable; a tap runs [TransportAction] with [description] as its command. */
    @JvmStatic
    fun playerButton(drawable: Int, width: Float, height: Float, colors: ColorPalette, primary: Boolean, description: String, composer: Composer, changed: Int) {
        // The description is the only value sent with the tap, under
        // WidgetActionKeys.TRANSPORT_COMMAND, and it is also the accessibility label. A button
        // built with "next" therefore both sends and announces "next".
        val command = MediaActions.of(arrayOf(ActionItem(WidgetActionKeys.TRANSPORT_COMMAND, description)))
        // The box is always 32 by 32, whatever width and height say; those two size only the icon
        // inside. primary puts onAccent over accent, otherwise ink over panelRaised.
        IconHelpers.iconBox(
            StreamUtils.sized(StreamUtils.spacer(32f), 32f)
                .then(ColorModifier(Color(if (primary) colors.accent else colors.panelRaised)))
                .then(ActionRegistration(ActionTarget(TransportAction::class.java, command)))
                .semantics { contentDescription = description },
            null,
            ComposableLambdas.composableLambda(
                -1849327112,
                ButtonIconLambda(width, height, drawable, if (primary) colors.onAccent else colors.ink),
                composer,
            ),
            composer,
            0,
            0,
        )
    }

    /** "── LABEL ──": the label in the accent colour, faint when [faint]. */
    @JvmStatic
    fun statusLabel(label: String, colors: ColorPalette, faint: Boolean, composer: Composer, changed: Int) {
        // The row's line boxes take the palette's hairline colour, while its label colour is
        // chosen inside the row from colors and faint.
        CompatHelpers.column(
            StreamUtils.fillMaxWidth(app.glance.Modifier),
            1,
            ComposableLambdas.composableLambda(-668453301, StatusLabelRowLambda(colors.hairline, label, faint, colors), composer),
            composer,
            0,
            0,
        )
    }
}
