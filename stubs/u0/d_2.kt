/* Stand-in for Compose ui's Alignment.Horizontal under the minified name u0.d_2. */
package u0

typealias d_2 = androidx.compose.ui.Alignment.Horizontal
