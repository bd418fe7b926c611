/* Stand-in for Compose foundation's Interaction (t.h_2), the event t.i_2's interaction source emits. */
package t

interface h_2
