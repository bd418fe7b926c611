/*
 * Stand-in for Compose ui's ComposeView: an Android View holding a composition. It composes its content at once, provides the view and the density, and shows the
 * tree as text: screen() prints it a line a node (tappable ones marked "*"), tap() taps a node
 * by its text, drag() drags the slider beside a text and type() types into the text field in
 * focus, as a person reads and uses the screen.
 */
package androidx.compose.ui.platform

import androidx.compose.runtime.ComposerImpl
import android.content.Context
import android.view.View
import androidx.compose.foundation.text.TextInputElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

class ComposeView(context: Context) : View(context) {
    private var content: (@Composable () -> Unit)? = null
    private var composition: ComposerImpl? = null

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        composition?.dispose()
        // Composes at once, even while detached, where Compose's ComposeView waits until it is
        // attached to a window.
        composition = ComposerImpl(
            content,
            listOf(LocalView provides this, LocalDensity provides Density(resources.displayMetrics.density)),
        ).also { it.compose() }
    }

    /** The composition this one's locals come from; here every composition starts from the root, so there is none to keep. */
    fun setParentCompositionContext(parent: Any?) = Unit

    /** The tree the last pass built. */
    val root: LayoutNode
        get() = composition?.root ?: LayoutNode()

    fun screen(): String = root.screen()

    fun tap(text: String) = root.tap(text)

    /** Drags the slider beside [text] from the middle of the screen to [x], [y] (fractions of its width and height), which nothing measures. */
    fun drag(text: String, x: Float, y: Float) = resources.displayMetrics.let {
        root.drag(text, Offset(it.widthPixels / 2f, it.heightPixels / 2f), Offset(x * it.widthPixels, y * it.heightPixels))
    }

    /** Types [text] into the text field in focus as the keyboard would: a newline presses Enter (the keyboard's action key), a backspace erases. */
    fun type(text: String) {
        val field = root.field() ?: throw NoSuchElementException("no text field in focus on\n${screen()}")
        var value = field.value
        for (c in text) if (c == '\n') field.onEnter() else field.onValueChange((if (c == '\b') value.dropLast(1) else value + c).also { value = it })
    }

    private fun LayoutNode.field(): TextInputElement? =
        modifier.elements.takeIf { e -> e.any { (it as? FocusRequesterElement)?.requester === FocusRequester.focused } }
            ?.firstNotNullOfOrNull { it as? TextInputElement } ?: children.firstNotNullOfOrNull { it.field() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composition == null) content?.let(::setContent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        composition = null
    }
}
