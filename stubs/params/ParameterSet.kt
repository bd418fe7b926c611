/* Stand-in for Glance's ActionParameters as StateLambda kind 3 reads them: values by named key. */
package params

class ParameterSet(@JvmField val values: Map<Key, Any?>) {
    class Key(@JvmField val name: String)
}
