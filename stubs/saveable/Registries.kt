/* Stand-ins for Compose runtime-saveable's registry (saveable.SaveableRegistry: canBeSaved) and a holder of one (SaveableHolder). */
package saveable

fun interface SaveableRegistry {
    fun canBeSaved(value: Any?): Boolean
}

class SaveableHolder(@JvmField var registry: SaveableRegistry?)
