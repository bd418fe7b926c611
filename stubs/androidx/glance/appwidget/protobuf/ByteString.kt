/* Stand-in for protobuf's ByteString as Glance ships it: an immutable copy of some bytes. */
package androidx.glance.appwidget.protobuf

class ByteString private constructor(private val bytes: ByteArray) {
    fun toByteArray() = bytes.copyOf()

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray) = ByteString(bytes.copyOf())
    }
}
