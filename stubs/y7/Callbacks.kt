/* Stand-ins for Kotlin's function types under the names the compiled code gives them: y7.ClickAction a Function0, y7.StationCallback a Function1, y7.q_2 a Function3. */
package y7

interface ClickAction : () -> Any?

interface StationCallback : (Any?) -> Any?

interface q_2 : (Any?, Any?, Any?) -> Any?
