/* Stand-in for androidx.activity's ActivityResultLauncher as the compiled code names it (androidx.lifecycle.s0_2): its registry j, key k and contract l. */
package androidx.lifecycle

class s0_2(@JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?, private val kind: Int) {
    /** Compose ui-text's typeface tracker under the same name: a resolved typeface's state j, the next link k, the typeface l. */
    constructor(result: Any?, next: Any?) : this(result, next, (result as androidx.compose.runtime.State<*>).value, 1)
}
