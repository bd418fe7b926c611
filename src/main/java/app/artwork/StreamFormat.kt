/*
 * Holds a stream's bitrate, sample rate and codec, which default to zero or empty.
 */
package app.artwork

data class StreamFormat(
  val bitrateKbps: Int = 0,
  val sampleRateHz: Int = 0,
  val codec: String = "",
)
