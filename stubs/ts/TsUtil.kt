/* Stand-in for media3's TsUtil.readPcrFromPacket: the program clock reference of a 188-byte transport packet of [pcrPid], in 90 kHz ticks, or C.TIME_UNSET. */
package ts

import util.ParsableByteArray

object TsUtil {
    private const val TIME_UNSET = Long.MIN_VALUE + 1

    @JvmStatic
    fun readPcrFromPacket(packet: ParsableByteArray, start: Int, pcrPid: Int): Long {
        val b = packet.data
        if (start + 12 > packet.limit) return TIME_UNSET
        // Unlike media3, this stub neither checks the transport error bit nor moves the packet's
        // position.
        val pid = ((b[start + 1].toInt() and 0x1f) shl 8) or (b[start + 2].toInt() and 0xff)
        // An adaptation field of at least 7 bytes with its PCR flag set holds the PCR.
        if (pid != pcrPid || b[start + 3].toInt() and 0x20 == 0 || b[start + 4].toInt() and 0xff < 7 || b[start + 5].toInt() and 0x10 == 0) {
            return TIME_UNSET
        }
        var pcr = 0L
        for (i in 6..9) pcr = (pcr shl 8) or (b[start + i].toLong() and 0xff)
        return (pcr shl 1) or ((b[start + 10].toLong() and 0x80) shr 7)
    }
}
