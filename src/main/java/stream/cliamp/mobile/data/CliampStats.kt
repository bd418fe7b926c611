/*
 * Models the stats JSON for cliamp's stations: a map from slug to StationStats, each holding
 * totals plus per-day, per-country and per-city counts.
 */
package stream.cliamp.mobile.data

import kotlinx.serialization.Serializable

/** Live listener stats of cliamp's own stations, keyed by station slug. */
@Serializable
data class CliampStats(val stations: Map<String, StationStats> = emptyMap())

/**
 * Every field has a default, so a station entry that lacks any of them still decodes, with zero or
 * empty values.
 */
@Serializable
data class StationStats(
    val listeners: Int = 0,
    val sessions: Long = 0,
    val hours: Double = 0.0,
    val peak: Int = 0,
    val daily: List<DailyStat> = emptyList(),
    val countries: List<CountryStat> = emptyList(),
    val cities: List<CityStat> = emptyList(),
)

/**
 * These rows have no defaults, so a missing date, code, name or count fails decoding.
 */
@Serializable
data class DailyStat(val date: String, val count: Long)

@Serializable
data class CountryStat(val code: String, val count: Long)

@Serializable
data class CityStat(val name: String, val country: String, val count: Long)

/** A directory tag and how many stations carry it. */
@Serializable
data class NameCount(@JvmField val name: String, @JvmField val stationCount: Int)
