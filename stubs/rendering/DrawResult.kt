/* Stand-in for Compose ui's DrawResult (rendering.DrawResult): the draw block a cache scope hands back. */
package rendering

class DrawResult(@JvmField val block: Any)
