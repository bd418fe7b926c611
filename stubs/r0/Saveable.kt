/*
 * Stand-ins for Compose runtime-saveable's pieces as DispatchingTask kinds 13 and 14 read them: a
 * rememberSaveable holder (r0.b_2: its saver i and value l) and a registry's delegate (r0.j_2, whose
 * registry j saves its values into a map with L).
 */
package r0

fun interface Saver {
    fun b(scope: Any?, value: Any): Any?
}

class b_2(@JvmField val i: Saver, @JvmField var l: Any?)

class Registry {
    @JvmField val values = HashMap<Any?, Any?>()

    fun L(map: MutableMap<Any?, Any?>) = map.putAll(values)
}

class j_2(@JvmField val j: Registry)
