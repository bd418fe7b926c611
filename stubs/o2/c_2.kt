/* Stand-in for Compose ui's Density under the minified name o2.c_2 (a is its density). */
package o2

interface c_2 : androidx.compose.ui.unit.Density {
    fun a(): Float = density
}
