/* Stand-in for a Compose ui node the compiled code names e0.a_2 (DispatchingTask kind 1 invalidates its draw). */
package e0

class a_2
