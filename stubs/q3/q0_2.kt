/*
 * Stand-in for Glance's app-widget manager (q3.q0_2) as DispatchingTask kind 11 opens its one
 * DataStore: the context a, and in the companion the lock d, the store f once made and its
 * delegate e (the preferencesDataStore stand-in); q3.l0_2.a are the delegated properties.
 */
package q3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

class q0_2(@JvmField val a: Context) {
    class Delegate(name: String) {
        private val delegate = preferencesDataStore(name)

        fun a(context: Context, property: KProperty<*>) = delegate.getValue(context, property)
    }

    companion object {
        @JvmField val d = Any()
        @JvmField var f: DataStore<Preferences>? = null
        @JvmField val e = Delegate("GlanceAppWidgetManager")
    }
}

object l0_2 {
    @JvmField
    val a: Array<KProperty<*>> = arrayOf(q0_2.Companion::f)
}
