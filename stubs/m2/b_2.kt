/* Stand-in for Compose ui-text's ShaderBrushSpan (m2.b_2) as DispatchingTask kind 6 reads it: its paint i (shader g) and the size it was last given (k). */
package m2

class Paint {
    @JvmField
    var g: Any? = null
}

class SizeState(private val size: a1.e_2) {
    fun getValue() = size
}

class b_2(@JvmField val i: Paint, @JvmField val k: SizeState)
