/*
 * Stand-ins for okio's resource file system as DispatchingTask kind 8 reads it (o9.e_2): its class
 * loader j and the system's file system k (whose m opens a file handle), and the root path m.
 */
package o9

import java.io.Closeable
import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class Handle(private val handle: FileHandle) : Closeable {
    fun size() = handle.size()

    /** A source reading from [offset]. */
    fun b(offset: Long) = handle.source(offset)

    override fun close() = handle.close()
}

class Files(private val system: FileSystem) {
    fun m(path: Path) = Handle(system.openReadOnly(path))
}

class e_2(@JvmField val j: ClassLoader, @JvmField val k: Files) {
    companion object {
        @JvmField
        val m: Path = "/".toPath()
    }
}
