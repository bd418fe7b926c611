/* Stand-ins for Compose runtime-saveable's SaverScope (saving.SaverScope) and its registry (saving.SaveRegistry: whether a value can be saved). */
package saving

fun interface SaveRegistry {
    fun canBeSaved(value: Any): Boolean
}

class SaverScope(@JvmField val registry: SaveRegistry?)
