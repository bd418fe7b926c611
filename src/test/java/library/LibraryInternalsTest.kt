/*
 * Exercises library internals carried in the program one rule at a time, with Robolectric
 * supplying Bundle, SparseArray and Path. Most tests call the piece directly. SwitchLambda wraps
 * an object together with a number and is invoked like a function, so the scroll and border checks
 * go through it instead of through a screen. Each test builds its own objects, and no state is
 * shared between tests.
 */
package library

import android.app.Application
import android.graphics.Path
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.m_2
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.s0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.database.MultiTypeHolder
import app.dispatch.SwitchLambda
import app.registry.StateRegistry
import app.restore.LifecycleRestoreObserver
import app.restore.RestarterRegistry
import app.semantics.LabeledAction
import app.semantics.MergePolicy
import app.semantics.SemanticsItem
import app.semantics.SemanticsKeys
import app.viewmodel.CreationExtras
import drawcache.CacheParams
import drawcache.CacheScope
import foundation.BorderNode
import foundation.ScrollingLogic
import graphics.Brush
import graphics.GenericOutline
import graphics.PathImpl
import graphics.Shape
import interval.DefaultKey
import lazy.LazyIntervalContent
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pager.MeasureResult
import pager.PendingScroll

/** Rules of the library copies the code carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryInternalsTest {
    @Test
    fun semanticsMergeRules() {
        // Concat joins both lists in order; append with no parent list yields the child's list;
        // first-or-second falls back to the second value when the first is null.
        assertEquals(listOf(1, 2), MergePolicy.MERGE_LIST_CONCAT(listOf(1), listOf(2)))
        assertEquals(listOf(2), MergePolicy.MERGE_LIST_APPEND(null, listOf(2)))
        assertEquals(2, MergePolicy.MERGE_FIRST_OR_SECOND(null, 2))
        // A pane title set by both sides is a conflict and throws.
        assertThrows(IllegalStateException::class.java) { MergePolicy.MERGE_PANE_TITLE(1, 2) }
        // The first item's action is kept and its missing label is filled from the second, so the
        // pair comes out as b and a; the second's action c is dropped.
        val merged = MergePolicy.MERGE_LABELED_ACTION(LabeledAction(null, "a"), LabeledAction("b", "c")) as LabeledAction
        assertEquals("b" to "a", merged.label to merged.action)
        val ordered = SemanticsItem(1).apply { config.props[SemanticsKeys.ORDER] = 2f }
        // An order of 2f sorts after an item without one, returning 1; an order stored as the
        // integer 0 compares as equal.
        assertEquals(1, MergePolicy.COMPARE_BY_ORDER(ordered, SemanticsItem(2)))
        assertEquals(0, MergePolicy.COMPARE_BY_ORDER(SemanticsItem(1).apply { config.props[SemanticsKeys.ORDER] = 0 }, SemanticsItem(2)))
    }

    @Test
    fun creationExtrasCompareByTheirMap() {
        val extras = CreationExtras()
        // A fresh instance equals Empty because equality goes by the map; one entry makes the two
        // differ.
        assertEquals(CreationExtras.Empty, extras)
        extras.extras["key"] = 1
        assertNotEquals(CreationExtras.Empty, extras)
    }

    @Test
    fun mapBuilderRejectsNullsAndRepeatedKeys() {
        // Puts chain, and buildOrThrow returns the entries as a map.
        assertEquals(mapOf("a" to 1, "b" to 2), MultiTypeHolder(1).put("a", 1).put("b", 2).buildOrThrow())
        // A null key or a null value fails at put, and the message names the whole entry.
        assertEquals("null key in entry: null=1", assertThrows(NullPointerException::class.java) { MultiTypeHolder(1).put(null, 1) }.message)
        assertEquals("null value in entry: a=null", assertThrows(NullPointerException::class.java) { MultiTypeHolder(1).put("a", null) }.message)
        // A repeated key is caught at build time, not at the second put.
        assertThrows(IllegalArgumentException::class.java) { MultiTypeHolder(2).put("a", 1).put("a", 2).buildOrThrow() }
        // Built from a code, a protocol and a reason, the same class prints an HTTP status line.
        assertEquals("HTTP/1.0 404 Not Found", MultiTypeHolder(404, 1, Protocol.HTTP_1_0, "Not Found").toString())
    }

    @Test
    fun intervalsAndTheirKeysInAWindow() {
        val intervals = MultiTypeHolder()
        // The first interval has 3 items keyed as k plus the index; the empty one adds nothing, so
        // the count is 3 + 0 + 2 = 5.
        intervals.addInterval(3, s0_2(function.IndexFunction { "k$it" }, null, null, 0))
        intervals.addInterval(0, s0_2(null, null, null, 0))
        intervals.addInterval(2, s0_2(null, null, null, 0))
        assertEquals(5, intervals.count)
        // Index 4 falls in the third interval, which starts at 3 after the first interval's 3
        // items.
        assertEquals(3, intervals.getInterval(4).startIndex)
        assertThrows(IndexOutOfBoundsException::class.java) { intervals.getInterval(5) }
        // Indices past the end are cut off; an interval without a key function keys by index.
        val window = MultiTypeHolder(IntRange(1, 9), LazyIntervalContent(intervals))
        // k2 is index 2 of the keyed interval; DefaultKey(4) finds index 4 in an unkeyed one; k0
        // is index 0, outside the window 1..9, so it gives -1.
        assertEquals(listOf(2, 4, -1), listOf(window.getIndex("k2"), window.getIndex(DefaultKey(4)), window.getIndex("k0")))
    }

    @Test
    fun boundsKeepTheirSignsAndLookupsTakeTheKeyBefore() {
        val bounds = MultiTypeHolder(0, 0.toByte())
        // The negative left and bottom values come back unchanged.
        bounds.addBounds(5, -10, 20, 30, -40, -1, false, true)
        bounds.addBounds(6, 0, 0, 1, 1, 5, false, false)
        var found: List<Int>? = null
        bounds.findBounds(5) { l, t, r, b -> found = listOf(l, t, r, b) }
        assertEquals(listOf(-10, 20, 30, -40), found)
        val lookup = MultiTypeHolder(object : lookup.LookupSource {})
        (lookup.data as SparseArray<String>).apply { put(10, "a"); put(20, "b") }
        // A lookup takes the value at the greatest key not above the index: 25 goes to 20 for b,
        // 15 goes to 10 for a, and 20 is exact; 5 lies below every key and still gets a, the first
        // entry.
        assertEquals(listOf("b", "a", "a", "b"), listOf(25, 15, 5, 20).map { lookup.valueAtOrBefore(it) })
    }

    @Test
    fun savedStateRestarterAndHandlesMerge() {
        val registry = StateRegistry()
        RestarterRegistry(registry).restoredClasses.add("x.Restored")
        // Adding a class name saves it under the restarter's bundle in the registry's saved state.
        assertEquals(arrayListOf("x.Restored"), registry.saveState().getBundle("androidx.savedstate.Restarter")!!.getStringArrayList("classes_to_restore"))
        // Restored handles are put over the provider's own state, once, on ON_CREATE only.
        val restored = Bundle().apply { putBundle("androidx.lifecycle.internal.SavedStateHandlesProvider", Bundle().apply { putInt("b", 2) }) }
        val provider = SavedStateHandlesProvider(StateRegistry(restored), lazy { androidx.lifecycle.SavedStateHandlesVM() })
        // The provider starts with a=1 and b=1, while the restored bundle carries b=2.
        provider.c = Bundle().apply { putInt("a", 1); putInt("b", 1) }
        val owner = object : LifecycleOwner {
            val l = LifecycleRegistry(this)
            override fun f() = l
        }
        val observer = LifecycleRestoreObserver(provider, 2)
        // Any event other than ON_CREATE is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { observer.c(owner, m_2.ON_START) }
        observer.c(owner, m_2.ON_CREATE)
        // After ON_CREATE, the restored b=2 overwrites the provider's own b=1 while a stays 1, and
        // field b turns true.
        assertEquals(listOf(1, 2, true), listOf(provider.c!!.getInt("a"), provider.c!!.getInt("b"), provider.b))
    }

    @Test
    fun scrollCarriesTheFractionAndStopsAtTheEnd() {
        val logic = ScrollingLogic(10, 100).apply { accumulated = 0.3f }
        // 2.6 plus the carried 0.3 is 2.9, which rounds to 3 whole units: the position goes from
        // 10 to 13, the leftover 2.9 - 3 = -0.1 is kept for the next call, and the whole 2.6
        // counts as consumed.
        assertEquals(2.6f, SwitchLambda(logic, 13)(2.6f) as Float, 0f)
        assertEquals(13, logic.position.getIntValue())
        assertEquals(-0.1f, logic.accumulated, 1e-5f)
        val end = ScrollingLogic(99, 100)
        // From 99, with 100 as the end, only 1 unit fits, so only 1 of the 5 is consumed and the
        // position stops at 100.
        assertEquals(1f, SwitchLambda(end, 13)(5f) as Float, 0f)
        assertEquals(100, end.position.getIntValue())
        // A list at its start takes a forward drag and refuses a backward one.
        val atStart = object : PendingScroll(object : MeasureResult { override fun copyWithScroll(delta: Int, updateAnimations: Boolean) = this }) {
            override fun canScrollForward() = true
            override fun canScrollBackward() = false
            override fun applyResult(result: MeasureResult, lookingAhead: Boolean, scrolled: Boolean) { pendingDelta = 0f }
            override fun notifyScrolled(delta: Float, result: MeasureResult) = Unit
        }
        // The delta counts as consumed in full going forward and not at all going backward,
        // following canScrollForward and canScrollBackward.
        assertEquals(5f, SwitchLambda(atStart, 24)(5f) as Float, 0f)
        assertEquals(0f, SwitchLambda(atStart, 24)(-5f) as Float, 0f)
    }

    @Test
    fun aBorderImageIsKeptWhileItFitsTheOutline() {
        val outline = PathImpl().apply { nativePath.addRect(10f, 10f, 50f, 30f, Path.Direction.CW) }
        // The outline is the rectangle from (10,10) to (50,30), which is 40 by 20.
        val node = BorderNode(1f, Brush(0xff0000ffL shl 32), Shape { _, _, _ -> GenericOutline(outline) })
        // The size packs the width 100 into the high 32 bits and the height 40 into the low ones,
        // each as raw float bits.
        val size = (100f.toRawBits().toLong() shl 32) or (40f.toRawBits().toLong() and 0xffffffffL)
        SwitchLambda(node, 11)(CacheScope(CacheParams(size, null), 1f))
        val image = node.cache!!.image!!
        // The cached bitmap is sized to the outline's bounds, 40 × 20, not to the 100 × 40 size.
        assertEquals(40 to 20, image.bitmap.width to image.bitmap.height)
        SwitchLambda(node, 11)(CacheScope(CacheParams(size, null), 1f))
        // A second draw with the same size reuses the same image object.
        assertSame(image, node.cache!!.image)
    }
}
