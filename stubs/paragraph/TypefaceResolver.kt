/* Stand-in for Compose ui-text's Android paragraph intrinsics as ScreenLambda kind 0 reads them (paragraph.TypefaceResolver): the family resolver and the chain of typefaces it handed out. */
package paragraph

class Intrinsics(@JvmField val fontFamilyResolver: Any) {
    @JvmField
    var resolvedTypefaces: Any? = null
}

class TypefaceResolver(@JvmField val intrinsics: Intrinsics)
