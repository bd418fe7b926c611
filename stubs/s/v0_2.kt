/* Stand-in for Compose foundation's Orientation (s.v0_2). */
package s

enum class v0_2 { Vertical, Horizontal }
