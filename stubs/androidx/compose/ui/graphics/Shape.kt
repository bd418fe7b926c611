/* Stand-in for Compose ui-graphics' Shape. */
package androidx.compose.ui.graphics

interface Shape
