/* Stand-in for Compose ui's placement scope as StateLambda kind 6 uses it: whether placements are being collected. */
package layout

class LayoutScope {
    @JvmField
    var collecting = false
}
