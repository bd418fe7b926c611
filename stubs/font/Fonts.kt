/* Stand-ins for Compose ui-text's font pieces under the names ScreenLambda kind 0 gives them: a weight, a style, a synthesis, the family resolver and its settled result. */
package font

class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = FontWeight(400)
    }
}

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

/** A typeface resolved once and for all. */
class ImmutableTypefaceResult(val value: Any)

fun interface FontFamilyResolver {
    fun resolve(family: Any?, weight: FontWeight, style: Int, synthesis: Int): Any
}
