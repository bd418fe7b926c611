package stream.cliamp.mobile.data

import app.favicon.SourceKind
import kotlinx.serialization.Serializable

/** A radio station; its stream `url` is its identity in lists, favourites and history. */
@Serializable
data class Station(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val source: SourceKind = SourceKind.Directory,
    @JvmField val slug: String = "",
    @JvmField val countryCode: String = "",
    @JvmField val votes: Int = 0,
    @JvmField val homepage: String = "",
    @JvmField val favicon: String = "",
    @JvmField val tags: String = "",
) {
    /** Subtitle from the first three tags; blank when the station has none. */
    fun summary(): String = tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }.take(3).joinToString(" · ")
}
