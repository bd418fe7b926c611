/*
 * Immutable snapshot of a station directory: the queried category, stations loaded so far, and
 * loading, exhausted and error flags.
 */
package app.favicon

import stream.cliamp.mobile.data.Station

data class DirectoryState(
    val query: Category = DefaultCategory,
    @JvmField val stations: List<Station> = emptyList(),
    val loading: Boolean = false,
    val exhausted: Boolean = false,
    val error: String? = null,
) {
    fun withLoadingAndError(isLoading: Boolean, value: String?) = copy(loading = isLoading, error = value)
}
