package base

/** An object with a name derived from its class name (see [toString]). */
abstract class NamedObject {
    /**
     * Instances of one class share a hash, since it follows the name.
     */
    final override fun hashCode(): Int = toString().hashCode()

    /**
     * Anonymous subclasses have no simple name, so this throws for them.
     */
    final override fun toString(): String = this::class.simpleName!!
}
