/*
 * Finds Throwable's public addSuppressed(Throwable) and getSuppressed methods by reflection once,
 * at first use; each stays null if absent.
 */
package suppressed

import java.lang.reflect.Method

object ThrowableMethods {
    val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
    }

    val getSuppressedMethod: Method? = Throwable::class.java.methods.find {
        it.name == "getSuppressed"
    }
}
