/* Stand-in name for kotlinx.serialization-json's JsonElement (j_2). */
package kotlinx.serialization.json

typealias j_2 = JsonElement
