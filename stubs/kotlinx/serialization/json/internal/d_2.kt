/* Stand-in for kotlinx.serialization-json's tree encoder under its minified name (d_2): a(encoder, element) hands it an element, which it keeps. */
package kotlinx.serialization.json.internal

import kotlinx.serialization.json.JsonElement

class d_2 {
    @JvmField
    val elements = ArrayList<JsonElement>()

    companion object {
        @JvmStatic
        fun a(encoder: d_2, element: JsonElement) {
            encoder.elements += element
        }
    }
}
