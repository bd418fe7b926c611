/* Stand-in for Compose ui's read of a translated text from a ViewTranslationResponse, under the minified name p4.m_2.k. */
package p4

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse

object m_2 {
    @JvmStatic
    fun k(response: ViewTranslationResponse): TranslationResponseValue? = response.getValue("android:text")
}
