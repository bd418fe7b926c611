/* Stand-in for Glance's ActionParameters: [map] is its map, which the compiled callbacks read, by [Key]. */
package androidx.glance.action

open class ActionParameters(@JvmField val map: Map<ActionParameters.Key, Any?>) {
    data class Key(val name: String)
}
