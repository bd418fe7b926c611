package player.ui

import android.content.Context
import q3.w1
import stream.cliamp.mobile.CliampApp
import ui.UiLambda

/** Home screen widget with three layout sizes. */
class CliampGlanceWidget : i9.i_2() {

    /**
     * The companion sizes are initialised before any instance, so this list never holds an unset
     * size.
     */
    override val sizeMode = w1(
        setOf(
            o2.h_2(SIZE_SMALL),
            o2.h_2(SIZE_MEDIUM),
            o2.h_2(SIZE_LARGE),
        )
    )

    override suspend fun G(context: Context) {
        // Throws ClassCastException if the application class is not CliampApp.
        val app = context.applicationContext as CliampApp
        provideContent(q0.d_2(-1484997150, true, UiLambda(9, app.repository, context)))
    }

    companion object {
        val SIZE_SMALL = i9.i_2.f(150f, 60f)
        val SIZE_MEDIUM = i9.i_2.f(250f, 60f)
        val SIZE_LARGE = i9.i_2.f(250f, 140f)
    }
}
