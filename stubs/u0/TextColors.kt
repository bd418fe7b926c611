/* Stand-in for Compose ui's Modifier under the name the status line's restart wrapper gives it (u0.TextColors). */
package u0

interface TextColors : androidx.compose.ui.Modifier
