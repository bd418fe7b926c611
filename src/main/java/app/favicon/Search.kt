/*
 * Store key for search text, equal whenever the texts are equal.
 */
package app.favicon

data class Search(val text: String) : StoreKey
