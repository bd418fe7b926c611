/* Stand-in for the snapshot-flow holder CompatUtils.executeCall is handed (r0.h_2); it doesn't read it. */
package r0

class h_2
