/*
 * Keeps extras in an insertion-ordered map and bases equality, hashing and text on that map alone;
 * Empty is one shared instance.
 */
package app.viewmodel

class CreationExtras {
    @JvmField
    val extras = LinkedHashMap<Any?, Any?>()

    override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"

    companion object {
        @JvmField
        val Empty = CreationExtras()
    }
}
