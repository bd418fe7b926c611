/* Stand-ins for Compose ui's semantics configuration (nodes.PropertyConfig, PropertyKeys, PropertyRegistry) and a draw transform (nodes.TransformTarget). */
package nodes

class PropertyConfig {
    @JvmField
    val props = LinkedHashMap<Any?, Any?>()

    @JvmField
    var finished = false

    fun set(key: Any?, value: Any?) {
        props[key] = value
    }
}

object PropertyKeys {
    @JvmField
    val main = "ContentDescription"
}

object PropertyRegistry {
    @JvmStatic
    fun finish(config: PropertyConfig) {
        config.finished = true
    }
}

interface TransformTarget {
    fun translate(x: Float, y: Float)

    fun scale(x: Float, y: Float, pivot: Long)
}
