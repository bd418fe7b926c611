/* Stand-in for androidx.core's HandlerCompat.Api28Impl.createAsync under the minified name b3.c_2.b. */
package b3

import android.os.Handler
import android.os.Looper

object c_2 {
    @JvmStatic
    fun b(looper: Looper): Handler = Handler.createAsync(looper)
}
