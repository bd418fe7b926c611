/* Stand-ins for Compose runtime-saveable's SaveableStateHolder pieces as StateLambda kind 2 uses them: the holder's live registries and saved states, a child registry, and the release of one. */
package saveable

class KeyedStateHolder {
    @JvmField val registries = HashMap<Any?, Any?>()
    @JvmField val savedStates = HashMap<Any?, Any?>()
}

class ChildRegistry

class RegistryRelease(private val holder: KeyedStateHolder, private val key: Any?, private val registry: ChildRegistry) :
    androidx.compose.runtime.DisposableEffectResult {
    /**
     * Drops the registry without first saving its values into savedStates, as Compose does.
     */
    override fun dispose() {
        holder.registries.remove(key)
    }
}
