/* Stand-in for Compose foundation's text node (app.text.TextNode) as DispatchingTask kind 0 clears its substitution. */
package app.text

class TextNode {
    @JvmField
    var substitution: Any? = null
}
