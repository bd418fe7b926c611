/* Stand-in for okio's buffered source (n9.a0_2): little-endian int (c), short (e) and long (d), skip, a text of n bytes (f). */
package n9

import java.io.Closeable
import okio.Source
import okio.buffer

class a0_2(source: Source) : Closeable {
    private val source = source.buffer()

    fun c() = source.readIntLe()

    fun e() = source.readShortLe()

    fun d() = source.readLongLe()

    fun skip(count: Long) = source.skip(count)

    fun f(count: Long) = source.readUtf8(count)

    override fun close() = source.close()
}
