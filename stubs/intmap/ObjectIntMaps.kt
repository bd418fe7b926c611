/* Stand-in for androidx.collection's empty object-to-int map under the name intmap.ObjectIntMaps.EMPTY. */
package intmap

import androidx.collection.MutableObjectIntMap

object ObjectIntMaps {
    @JvmField
    val EMPTY = MutableObjectIntMap<Any?>(0)
}
