/*
 * Pages a station directory by category and mirrors favourites, history and listener stats into
 * state flows for observers. loadStations runs each request in its own coroutine but under one
 * mutex, so pages are fetched one after another and each appends to the list the previous one
 * left. pipeline copies repository and stats flows into the local flows and suspends while
 * collecting. The user actions launch repository writes without waiting for them.
 */
package app.favicon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import stream.cliamp.mobile.data.CliampStats
import stream.cliamp.mobile.data.Station

class StationViewModel(
    private val repository: StationRepository,
    @JvmField val scope: CoroutineScope,
) {
    private val _stats = MutableStateFlow(CliampStatsClient.empty)
    val stats = _stats.asStateFlow()
    private val _cliampStats = MutableStateFlow<CliampStats?>(null)
    val cliampStats: StateFlow<CliampStats?> = _cliampStats.asStateFlow()

    private val _query = MutableStateFlow<Category?>(null)
    val query: StateFlow<Category?> = _query.asStateFlow()
    private val _list = MutableStateFlow(DirectoryState())
    val listState: StateFlow<DirectoryState> = _list.asStateFlow()
    private val _favorites = MutableStateFlow<List<Station>>(emptyList())
    val favorites: StateFlow<List<Station>> = _favorites.asStateFlow()
    private val recentStations = MutableStateFlow<List<Station>>(emptyList())
    private val pageSize = 60
    private val mutex = Mutex()

    /** Live listener count for a cliamp station; null for other stations or
     *  while no stats have been fetched. */
    fun listenerCount(station: Station): Int? {
        if (station.source != SourceKind.Cliamp) return null
        // Null when no stats have been fetched or the slug has no entry.
        return _cliampStats.value?.stations?.get(station.slug)?.listeners
    }

    fun loadStations(category: Category, force: Boolean) {
        scope.launch {
            // The lock makes the offset read below and the append after the fetch act as one step,
            // so two concurrent loads cannot fetch the same page.
            mutex.withLock {
                val current = _list.value
                // A non-forced call is dropped while a load is running or after the last page came
                // back short.
                if (!force && (current.loading || current.exhausted)) return@launch
                // For example, with 120 stations listed a paging call asks from offset 120, while
                // a forced call restarts at 0.
                val offset = if (force) 0 else current.stations.size
                // A forced load clears the old stations and error at once; paging keeps them and
                // clears only the error.
                _list.value = if (force) DirectoryState(
                    query = category,
                    loading = true,
                ) else current.copy(loading = true, error = null)

                runCatching {
                    when (category) {
                        is Tag -> CatalogSource.searchByTag(category.tag, offset = offset, limit = pageSize)
                        is Country -> CatalogSource.searchByCountry(category.code, offset = offset, limit = pageSize)
                        is Search -> CatalogSource.searchByName(category.text, offset = offset, limit = pageSize)
                        DefaultCategory -> CatalogSource.searchByName("", offset = offset, limit = pageSize)
                        // The top lists have no offset: the first offset + pageSize are asked, the page is their tail.
                        TopVoted -> CatalogSource.fetchTopVoted(offset + pageSize).drop(offset)
                        Trending -> CatalogSource.fetchTrending(offset + pageSize).drop(offset)
                        // A single snapshot of the stored list is paged locally, so later changes
                        // show only on the next load.
                        Favorites -> repository.favorites.first().drop(offset).take(pageSize)
                        Recents -> repository.history.first().drop(offset).take(pageSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }.onSuccess { page ->
                    val existing = if (force) emptyList() else _list.value.stations
                    // Duplicates are matched by URL, and because add returns false for a URL
                    // already seen, repeats inside the same page are dropped too.
                    val seen = existing.mapTo(HashSet()) { it.url }
                    val appended = page.filter { seen.add(it.url) }
                    _list.value = DirectoryState(
                        query = category,
                        stations = existing + appended,
                        loading = false,
                        exhausted = page.size < pageSize,
                    )
                }.onFailure {
                    // On failure the stations already listed stay visible and only the loading
                    // flag and error change.
                    _list.value = _list.value.copy(
                        loading = false,
                        error = it.message ?: "directory unreachable",
                    )
                }
            }
        }
    }

    /** Refresh cliamp's live listener counts; a null result keeps the
     *  last-known counts. */
    suspend fun refreshStats() {
        CliampStatsClient.fetch()?.let { _cliampStats.value = it }
    }

    /** The pipelines CliampApp starts: favourites, history, the category on show and the stats, each kept from its source. */
    internal suspend fun pipeline(kind: Int) = when (kind) {
        // Each branch collects until its source completes, so the call usually suspends until its
        // coroutine is cancelled.
        0 -> repository.favorites.collect { _favorites.value = it }
        1 -> repository.history.collect { recentStations.value = it }
        2 -> listState.collect { _query.value = it.query }
        else -> cliampStats.filterNotNull().collect { _stats.value = it }
    }

    fun toggleFavorite(station: Station) {
        scope.launch { repository.toggleFavorite(station) }
    }

    /** Hands the station to the repository; directory stations are also
     *  passed to [DirectoryClient]. */
    fun recordPlay(station: Station) {
        if (station.source == SourceKind.Directory) {
            scope.launch { DirectoryClient.countClick(station) }
        }
        // These run as separate coroutines, so the history write and current-station write do not
        // wait for each other or for the click count.
        scope.launch { repository.addToHistory(station) }
        scope.launch { repository.setCurrentStation(station) }
    }

}
