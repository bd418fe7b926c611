/* Stand-in for Compose ui's Alignment.Horizontal under the minified name u0.d_2. */
package u0

interface d_2
