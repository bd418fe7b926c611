package app.state

/**
 * Kind 0 writes [flag] into a [ToggleState] and runs its change hook;
 * any other kind calls the target function with the negated flag.
 */
class FlagUpdateAction(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val toggle = target as ToggleState
                toggle.enabled = flag
                // Runs after enabled is written, so the hook reads the new flag; a null hook is
                // skipped.
                toggle.onChanged?.invoke()
            }
            else -> (target as (Boolean) -> Unit)(!flag)
        }
    }
}
