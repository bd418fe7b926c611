/* Stand-in for okio's path helpers the compiled code names i9.f_2: a File's path (E), and whether a resource path is kept (w: not a class file). */
package i9

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object f_2 {
    @JvmStatic
    fun E(file: File) = file.toOkioPath()

    @JvmStatic
    fun w(path: Path) = !path.name.endsWith(".class", ignoreCase = true)
}
