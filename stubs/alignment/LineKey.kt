/* Stand-in for Compose ui's AlignmentLine (alignment.LineKey): a named line. */
package alignment

class LineKey(@JvmField val name: String)
