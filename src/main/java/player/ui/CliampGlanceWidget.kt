/*
 * Home screen widget offering three fixed sizes: small 150 by 60, medium 250 by 60 and large 250
 * by 140, with content built from the app's repository and context.
 */
package player.ui

import androidx.glance.appwidget.GlanceAppWidget
import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.content.Context
import q3.w1
import stream.cliamp.mobile.CliampApp
import ui.UiLambda

/** Home screen widget with three layout sizes. */
class CliampGlanceWidget : GlanceAppWidget() {

    override val sizeMode = w1(
        setOf(
            DpSize(SIZE_SMALL),
            DpSize(SIZE_MEDIUM),
            DpSize(SIZE_LARGE),
        )
    )

    override suspend fun G(context: Context) {
        // The content lambda receives the application's repository, so the application context
        // must be a CliampApp or this cast fails.
        val app = context.applicationContext as CliampApp
        provideContent(ComposableLambdaImpl(-1484997150, true, UiLambda(9, app.repository, context)))
    }

    companion object {
        val SIZE_SMALL = GlanceAppWidget.f(150f, 60f)
        val SIZE_MEDIUM = GlanceAppWidget.f(250f, 60f)
        val SIZE_LARGE = GlanceAppWidget.f(250f, 140f)
    }
}
