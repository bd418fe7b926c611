/*
 * Checks small library pieces on plain JUnit, without Robolectric. It covers Punycode digit and
 * bias arithmetic, the HTTP Response success range and its cached Cache-Control, a size-bounded
 * least-recently-used map, an enum entries list and serialization error messages. response builds
 * a Response to a local address in which only the status code and the headers vary, so each check
 * looks at one field at a time.
 */
package library

import app.punycode.PairCodec
import app.punycode.Punycode
import connection.CacheConfig
import enums.EnumEntriesList
import http.Response
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.TrailersSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import serialization.MissingFieldException
import serialization.UnknownFieldException

class LibraryPiecesTest {
    @Test
    fun punycodeDigitsAndBias() {
        // Digits 0..25 map to the letters a..z and 26..35 to the numerals 0..9; 36 is past the
        // range and throws.
        assertEquals('a'.code, Punycode.digitToBasic(0))
        assertEquals('z'.code, Punycode.digitToBasic(25))
        assertEquals('0'.code, Punycode.digitToBasic(26))
        assertEquals('9'.code, Punycode.digitToBasic(35))
        assertThrows(IllegalStateException::class.java) { Punycode.digitToBasic(36) }
        // The first delta is damped by 700, later ones by 2; past 455 each division adds 36.
        assertEquals(3, Punycode.adaptBias(1400, 1, true))
        assertEquals(54, Punycode.adaptBias(1400, 1, false))
        assertEquals("xn--", Punycode.acePrefix.utf8())
        assertEquals(130, PairCodec.pairValue(1, "x\u0001\u0002"))
    }

    private fun response(code: Int, vararg headers: String) = Response(
        Request.Builder().url("http://127.0.0.1/").build(), Protocol.HTTP_1_1, "", code, null,
        headersOf(*headers), ResponseBody.EMPTY, null, null, null, 0, 0, null, TrailersSource.EMPTY,
    )

    @Test
    fun responseSuccessRangeAndCacheControl() {
        // Success covers exactly 200..299; both neighbouring codes fail.
        assertFalse(response(199).isSuccessful)
        assertTrue(response(200).isSuccessful)
        assertTrue(response(299).isSuccessful)
        assertFalse(response(300).isSuccessful)
        val cached = response(200, "Cache-Control", "max-age=60, no-transform")
        assertEquals(60, cached.getCacheControl().maxAgeSeconds)
        // Cache-Control is parsed once, and the same object is returned on every later call.
        assertSame(cached.getCacheControl(), cached.getCacheControl())
    }

    @Test
    fun lruMapDropsTheLeastRecentlyUsed() {
        val cache = CacheConfig<String, Int>(2)
        // put takes the value first and the key second, so the keys are a, b and c.
        cache.put(1, "a")
        cache.put(2, "b")
        // Reading a marks it as recently used, so b is the oldest entry when c arrives and is
        // dropped at capacity 2.
        cache.map["a"]
        cache.put(3, "c")
        assertEquals(setOf("a", "c"), cache.map.keys)
    }

    private enum class Three { One, Two, Three }

    @Test
    fun enumEntriesListIndexRules() {
        val list = EnumEntriesList(Three.values() as Array<Enum<*>>)
        assertEquals(3, list.size)
        assertEquals(Three.Two, list[1])
        assertEquals(2, list.indexOf(Three.Three))
        assertEquals(2, list.lastIndexOf(Three.Three))
        // A value that is not an enum constant is never contained.
        assertFalse(list.contains("One"))
        val e = assertThrows(IndexOutOfBoundsException::class.java) { list[3] }
        // An index equal to the size throws, with both numbers in the message.
        assertEquals("index: 3, size: 3", e.message)
        // Only the slot at a constant's ordinal is looked at.
        val shifted = EnumEntriesList(arrayOf<Enum<*>>(Three.Two, Three.One))
        // Two sits in slot 0 but its ordinal is 1, where One sits, so Two is not found; One's
        // ordinal 0 holds Two, so One is not contained either.
        assertEquals(-1, shifted.indexOf(Three.Two))
        assertFalse(shifted.contains(Three.One))
    }

    @Test
    fun serializationErrorMessages() {
        // With one missing field the message uses singular wording.
        assertEquals(
            "Field 'id' is required for type with serial name 'Station', but it was missing",
            MissingFieldException("Station", arrayListOf("id")).message,
        )
        // With more than one missing field the message lists them in brackets with plural wording.
        assertEquals(
            "Fields [id, url] are required for type with serial name 'Station', but they were missing",
            MissingFieldException("Station", arrayListOf("id", "url")).message,
        )
        // The unknown-field message names only the index.
        assertEquals("An unknown field for index 7", UnknownFieldException(7).message)
    }
}
