/*
 * Holds a text with its replacement, whether the replacement is shown, and an optional layout
 * cache.
 */
package app.text

data class TextSubstitution(
    val text: String,
    var replacement: String,
    var isShowingSubstitution: Boolean,
    var layoutCache: TextLayoutCache? = null,
) {
    constructor(
        rawText: String,
        substitutionText: String,
    ) : this(
        text = rawText,
        replacement = substitutionText,
        isShowingSubstitution = false,
    )

    /**
     * Only the cache and the flag are printed, not the text or the replacement.
     */
    override fun toString(): String =
        "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + isShowingSubstitution + ")"
}
