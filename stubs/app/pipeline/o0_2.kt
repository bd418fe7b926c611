/* Stand-in for the class DispatchingTask kind 15 casts to (app.pipeline.o0_2); unclear in the compiled code. */
package app.pipeline

class o0_2
