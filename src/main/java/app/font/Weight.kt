/*
 * Each weight carries its numeric value on the usual 100 to 900 font scale.
 */
package app.font

/** The app's three font weights. */
enum class Weight(val value: Int) {
    body(400),
    emphasis(500),
    heading(600),
}
