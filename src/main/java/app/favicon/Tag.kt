/*
 * Store key for a tag, equal whenever the tag strings are equal.
 */
package app.favicon

data class Tag(val tag: String) : StoreKey
