/* Stand-in name for Kotlin's Function0 (action.Action), as SwitchLambda kind 0 calls it. */
package action

typealias Action = () -> Any?
