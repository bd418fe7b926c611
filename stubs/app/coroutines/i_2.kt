/* Stand-in for the name the compiled action callbacks give Kotlin's Continuation. */
package app.coroutines

interface i_2 : kotlin.coroutines.Continuation<Any?>
