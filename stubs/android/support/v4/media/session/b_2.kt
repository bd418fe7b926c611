/* Stand-in for a class of Kotlin helpers R8 filed under android.support.v4.media.session.b_2: Q is setOf. */
package android.support.v4.media.session

object b_2 {
    @JvmStatic
    fun <T> Q(elements: Array<out T>): Set<T> = setOf(*elements)
}
