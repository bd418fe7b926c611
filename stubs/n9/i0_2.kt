/* Stand-in for okio's zip file system (n9.i0_2): the zip's path, the file system holding it and its entries by path. */
package n9

import okio.Path

class i0_2(@JvmField val zipPath: Path, @JvmField val fileSystem: o9.Files, @JvmField val entries: Map<Path, o9.g_2>)
