/* Stand-ins for Kotlin's function types under the names the compiled code gives them: y7.ClickAction and y7.a_2 a Function0, y7.StationCallback a Function1, y7.p_2 a Function2, y7.q_2 a Function3. */
package y7

interface ClickAction : () -> Any?

interface StationCallback : (Any?) -> Any?

interface q_2 : (Any?, Any?, Any?) -> Any?

interface a_2 : () -> Any?

interface p_2 : (Any?, Any?) -> Any?
