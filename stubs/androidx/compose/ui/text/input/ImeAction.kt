/* Stand-in for Compose ui-text's ImeAction: the keyboard's action key. */
package androidx.compose.ui.text.input

/**
 * Only two of Compose's eight actions; None, Search, Send, Previous, Next and Done are absent.
 */
enum class ImeAction { Default, Go }
