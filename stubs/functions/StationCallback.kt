/* Stand-in name for Kotlin's Function1 (functions.StationCallback), the type of SwitchLambda. */
package functions

typealias StationCallback = (Any?) -> Any?
