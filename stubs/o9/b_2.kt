/* Stand-in for okio's zip reading helpers (o9.b_2): a signature in hex (c), a central directory entry read (d), the entries indexed by path (b). */
package o9

import java.io.IOException
import okio.Path

object b_2 {
    @JvmStatic
    fun c(signature: Int) = "0x" + Integer.toHexString(signature)

    @JvmStatic
    fun d(source: n9.a0_2): g_2 {
        val signature = source.c()
        if (signature != 33639248) throw IOException("bad zip: expected " + c(33639248) + " but was " + c(signature))
        // Versions, flags, method, time, date, crc and both sizes.
        source.skip(24)
        val nameSize = source.e().toLong() and 0xffff
        val extraSize = source.e().toLong() and 0xffff
        val commentSize = source.e().toLong() and 0xffff
        // Disk, internal and external attributes.
        source.skip(8)
        val offset = source.c().toLong() and 0xffffffffL
        val name = source.f(nameSize)
        // The extra field is skipped unread, so a zip64 entry keeps 0xffffffff as its offset; okio
        // takes the real offset from that field.
        source.skip(extraSize + commentSize)
        return g_2(e_2.m.resolve(name), offset)
    }

    @JvmStatic
    fun b(entries: List<g_2>): Map<Path, g_2> = entries.associateBy { it.a }
}

/** A zip entry: its path a and the offset h of its local header. */
class g_2(@JvmField val a: Path, @JvmField val h: Long)
