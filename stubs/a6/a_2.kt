/* Stand-in for okio's zip end-of-central-directory record (a6.a_2): its comment length c, entry count a and central directory offset b. */
package a6

class a_2(@JvmField val c: Int, @JvmField val a: Long, @JvmField val b: Long)
