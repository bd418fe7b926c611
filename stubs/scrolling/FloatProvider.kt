/* Stand-in for a Float-giving lambda (scrolling.FloatProvider), as ActionLambda kind 0 calls it. */
package scrolling

fun interface FloatProvider {
    fun invoke(): Any?
}
