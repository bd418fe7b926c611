/*
 * Runs one of many unrelated actions chosen by an integer code, letting a single function-type
 * class stand in for many small lambdas. Each instance pairs that code with one payload object,
 * and invoke casts the payload to the type its branch expects before working on it. Branches range
 * from lock-guarded state updates and coroutine launches to reading zip archives found through a
 * class loader. Instances are immutable, so invoking one again repeats the same action on the same
 * payload.
 */
package app.text

import android.view.ViewParent
import b1.d0_2
import b1.o_2
import e9.t_2
import ui.b2_2
import ui.y1_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n9.a0_2
import n9.i0_2
import q3.l0_2
import q3.m_2
import q3.q0_2
import r.j_2
import r.t0_2
import r.y0_2
import app.pipeline.o0_2
import s0.r_2
import s0.s_2
import t1.k_2
import v8.s0_2

class DispatchingTask : () -> Any?
{
    /**
     * The kind chooses the invoke branch, so the payload must have the type that branch casts to,
     * or invoke throws ClassCastException.
     */
    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Always builds a kind 5 task with widthSpec as its payload.
     */
    constructor(widthSpec: d0_2, heightSpec: Long) {
        this.kind = 5
        this.payload = widthSpec
    }

    /**
     * Kinds 0 to 20 each have their own branch; any other value, negative ones included, treats
     * the payload as a List and returns it.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val node = payload as TextNode
            // The substitution is cleared before the three k_2 calls, so they all see the node
            // with none set.
            node.substitution = null
            k_2.m(node)
            k_2.l(node)
            k_2.k(node)
            true
        }
        1 -> {
            val node = payload as e0.a_2
            k_2.k(node)
            Unit
        }
        2 -> {
            val connection = payload as t_2
            try {
                connection.E.j(2, 0, false)
            } catch (e: IOException) {
                val errorCode = e9.b_2.PROTOCOL_ERROR
                connection.b(errorCode, errorCode, e)
            }
            Unit
        }
        3 -> payload as ViewParent
        4 -> {
            val recomposer = payload as b2_2
            // The continuation is taken under recomposer.c, then resumed after the lock is
            // released; a null result means there is nothing to resume.
            val awaiter = synchronized(recomposer.c) {
                val continuation = recomposer.w()
                // At or below ShuttingDown, this throws instead of returning, with recomposer.e as
                // the cause.
                if ((recomposer.u.getValue() as y1_2) <= y1_2.ShuttingDown) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                        initCause(recomposer.e)
                    }
                }
                continuation
            }
            awaiter?.resumeWith(Result.success(Unit))
            Unit
        }
        5 -> {
            val divider = payload as d0_2
            (divider as o_2).g
        }
        6 -> {
            val span = payload as m2.b_2
            // Yields null when the a value read from k equals a fixed constant or when a_2.c
            // accepts it; otherwise yields g from the paint.
            val shader = if ((span.k.getValue() as a1.e_2).a == 9205357640488583168L || a1.e_2.c((span.k.getValue() as a1.e_2).a)) null
            else {
                val paint = span.i
                val size = (span.k.getValue() as a1.e_2).a
                paint.g
            }
            shader
        }
        7 -> (payload as Array<Any?>).iterator()
        8 -> {
            val scanningLoader = payload as o9.e_2
            val classLoader = scanningLoader.j
            val fileSystem = scanningLoader.k

            // Looking up the empty resource name yields the loader's root locations, and only
            // those with the file protocol become path entries.
            val urls = classLoader.getResources("")
            val rootDirs = urls.toList().mapNotNull { url ->
                if (url.protocol != "file") null
                else Pair(fileSystem, i9.f_2.E(File(url.toURI())))
            }
            val manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF")
            val manifestJars = manifestUrls.toList().mapNotNull { manifestUrl ->
                val manifestUrlString = manifestUrl.toString()
                // Only manifests inside jar files qualify, and the jar path ends at the first "!"
                // separator.
                if (!manifestUrlString.startsWith("jar:file:")) return@mapNotNull null
                val bangIndex = manifestUrlString.indexOf("!")
                if (bangIndex == -1) return@mapNotNull null
                // Dropping the first four characters removes the "jar:" prefix, so
                // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" becomes the URI "file:/x/a.jar".
                val jarPath = i9.f_2.E(File(URI.create(manifestUrlString.substring(4, bangIndex))))
                val fileHandle = fileSystem.m(jarPath)
                val zipFileSystem = try {
                    // Scan backwards for the end of central directory record
                    var scanOffset = fileHandle.size() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + fileHandle.size())
                    }
                    // The scan moves back at most 65536 bytes from the first offset and never
                    // below zero; a 100-byte file scans offsets 78 down to 0.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    var found: i0_2? = null
                    do {
                        val eocdSource = a0_2(fileHandle.b(scanOffset))
                        var commentByteCount = 0
                        var record: a6.a_2? = null
                        try {
                            // The first int must match the end-of-central-directory signature; at
                            // any other offset record stays null and the loop moves back one byte.
                            if (eocdSource.c() == 101010256) {
                                val diskNumber = eocdSource.e().toInt() and 0xffff
                                val diskWithCentralDir = eocdSource.e().toInt() and 0xffff
                                val entryCount = (eocdSource.e().toInt() and 0xffff).toLong()
                                val totalEntryCount = eocdSource.e().toInt() and 0xffff
                                // A count for this disk that differs from the total, or a disk
                                // number other than zero, marks a spanned archive and is rejected.
                                if (entryCount != totalEntryCount.toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                eocdSource.skip(4L)
                                // The unsigned 32-bit offset is masked into a Long, so large
                                // values do not turn negative.
                                val centralDirectoryOffset = eocdSource.c().toLong() and 0xffffffffL
                                commentByteCount = eocdSource.e().toInt() and 0xffff
                                record = a6.a_2(commentByteCount, entryCount, centralDirectoryOffset)
                                eocdSource.f(commentByteCount.toLong())
                            }
                        } finally {
                            eocdSource.close()
                        }
                        if (record != null) {
                            // Starts as the 32-bit record and is replaced only when a zip64 record
                            // is found and read.
                            var eocd: a6.a_2 = record
                            // Zip64 end of central directory locator
                            val locatorOffset = scanOffset - 20
                            // The zip64 locator sits 20 bytes before the end record, and it is
                            // only looked for when that offset is above zero.
                            if (locatorOffset > 0L) {
                                val locatorSource = a0_2(fileHandle.b(locatorOffset))
                                var locatorError: Throwable? = null
                                try {
                                    if (locatorSource.c() == 117853008) {
                                        val diskWithCentralDir = locatorSource.c()
                                        val zip64EocdOffset = locatorSource.d()
                                        val diskCount = locatorSource.c()
                                        // A zip64 archive is accepted only with exactly one disk,
                                        // with the central directory on disk zero.
                                        if (diskCount != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        val zip64Source = a0_2(fileHandle.b(zip64EocdOffset))
                                        var zip64Error: Throwable? = null
                                        try {
                                            val signature = zip64Source.c()
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected "
                                                        + o9.b_2.c(101075792) + " but was "
                                                        + o9.b_2.c(signature))
                                            }
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.c()
                                            val diskWithCentralDirStart = zip64Source.c()
                                            val entryCount = zip64Source.d()
                                            if (entryCount != zip64Source.d() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.d()
                                            // The zip64 entry count and directory offset replace
                                            // the 32-bit ones, while the comment length read from
                                            // the end record is kept.
                                            eocd = a6.a_2(commentByteCount, entryCount, centralDirectoryOffset)
                                        } catch (e: Throwable) {
                                            zip64Error = e
                                        }
                                        // Each source is closed even after a failure; a close
                                        // error becomes the thrown error when none came first and
                                        // is otherwise added to it as suppressed.
                                        try {
                                            zip64Source.close()
                                        } catch (e: Throwable) {
                                            if (zip64Error == null) zip64Error = e else zip64Error.addSuppressed(e)
                                        }
                                        if (zip64Error != null) {
                                            throw zip64Error
                                        }
                                    }
                                } catch (e: Throwable) {
                                    locatorError = e
                                }
                                try {
                                    locatorSource.close()
                                } catch (e: Throwable) {
                                    if (locatorError == null) locatorError = e else locatorError.addSuppressed(e)
                                }
                                if (locatorError != null) {
                                    throw locatorError
                                }
                            }
                            val entries = ArrayList<o9.g_2>()
                            val directorySource = a0_2(fileHandle.b(eocd.b))
                            var directoryError: Throwable? = null
                            try {
                                val entryCount = eocd.a
                                var entryIndex = 0L
                                // Reads exactly the entry count given by the end record, one
                                // central-directory entry per pass, in archive order.
                                while (entryIndex < entryCount) {
                                    val entry = o9.b_2.d(directorySource)
                                    // Each local header must lie before the central directory, or
                                    // the whole archive is rejected.
                                    if (entry.h >= eocd.b) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries that i9.f_2.w rejects are skipped but still counted,
                                    // so the reading of the directory stays aligned.
                                    if (i9.f_2.w(entry.a)) {
                                        entries.add(entry)
                                    }
                                    entryIndex++
                                }
                            } catch (e: Throwable) {
                                directoryError = e
                            }
                            try {
                                directorySource.close()
                            } catch (e: Throwable) {
                                if (directoryError == null) directoryError = e else directoryError.addSuppressed(e)
                            }
                            if (directoryError != null) {
                                throw directoryError
                            }
                            found = i0_2(jarPath, fileSystem, o9.b_2.b(entries))
                            // Stops at the first matching record found while scanning backwards,
                            // which is the one nearest the end of the file.
                            break
                        }
                        scanOffset--
                    } while (scanOffset >= stopOffset)
                    // Reached without a result only when every offset down to the stop offset
                    // failed the signature check.
                    found ?: throw IOException("not a zip: end of central directory signature not found")
                } catch (e: Throwable) {
                    // On any failure the handle is closed and the error rethrown, so a single bad
                    // jar makes this whole branch throw.
                    try {
                        fileHandle.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                try {
                    fileHandle.close()
                } catch (ignored: Throwable) {
                }
                // On success a failure to close the handle is ignored, and the jar is paired with
                // the shared o9.e_2.m value.
                Pair(zipFileSystem, o9.e_2.m)
            }

            // Jar entries come first, followed by the plain root directories.
            manifestJars + rootDirs
        }
        9 -> {
            p.c_2.g((payload as CoroutineScope).coroutineContext)
        }
        10 -> {
            val trigger = payload as m_2
            trigger.j.getValue()
            Unit
        }
        11 -> {
            val manager = payload as q0_2
            // The lock makes the check and the creation of q0_2.f happen only once across threads,
            // and later calls return the cached value.
            synchronized(q0_2.d) {
                q0_2.f ?: run {
                    val glanceAppWidgetPrefs =
                        a.a_2.O(manager.a, "GlanceAppWidgetManager")
                    // Before the value is first created, an existing prefs file with that name is
                    // deleted.
                    if (glanceAppWidgetPrefs.exists()) glanceAppWidgetPrefs.delete()

                    q0_2.e.a(manager.a, l0_2.a[0]).also {
                        q0_2.f = it
                    }
                }
            }
        }
        12 -> {
            val node = payload as y0_2
            val configuration = k_2.h(node, t0_2.a) as r.k_2?
            node.H = configuration
            node.I = if (configuration != null) {
                j_2(configuration.a, configuration.b, configuration.c, configuration.d)
            } else null
            Unit
        }
        13 -> {
            val holder = payload as r0.b_2
            val value = holder.l
            // When l is unset, this throws.
            if (value != null) holder.i.b(holder, value) else {
                throw IllegalArgumentException("Value should be initialized")
            }
        }
        14 -> {
            val delegate = payload as r0.j_2
            val result = mutableMapOf<Any?, Any?>()
            delegate.j.L(result)
            // Returns null when the delegate adds no entries, never an empty map.
            result.takeUnless { it.isEmpty() }
        }
        15 -> {
            val holder = payload as l8.i_2
            l8.l_2.a(holder.d()) as o0_2
        }
        16 -> {
            val observer = payload as s_2
            do {
                synchronized(observer.g) {
                    // Because synchronized is reentrant, flag c stops a nested call on the same
                    // thread, such as one from onChanged, from walking the sets again.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            val content = scopeMaps.i
                            val size = scopeMaps.k
                            for (index in 0 until size) {
                                val scopeMap = content[index] as r_2
                                val invalidated = scopeMap.g
                                val onChanged = scopeMap.a
                                val elements = invalidated.b
                                val metadata = invalidated.a
                                // Metadata holds one 64-bit word per group of eight slots, with a
                                // spare last word, so lastIndex is the index of the final real
                                // group.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var groupIndex = 0
                                    while (true) {
                                        var slot = metadata[groupIndex]
                                        // Skips groups whose slots are all empty or deleted
                                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Every group before the last has 8 slots; for the
                                            // last, groupIndex minus lastIndex is 0, its inverse
                                            // is -1, the shift gives 1, and the count is 7.
                                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                            for (slotIndex in 0 until slotCount) {
                                                // A slot's low byte below 128 marks a full slot, and
                                                // each shift by 8 moves the next slot's byte into
                                                // place.
                                                if ((slot and 0xffL) < 128L) {
                                                    onChanged(elements[(groupIndex shl 3) + slotIndex])
                                                }
                                                slot = slot shr 8
                                            }
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break
                                        }
                                        groupIndex++
                                    }
                                }
                                // Each set is emptied once its callbacks have run, so the same
                                // change is not reported twice.
                                invalidated.b()
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (observer.a())
            Unit
        }
        17 -> {
            val layoutNode = payload as t8.e_2
            s0_2.d(layoutNode, layoutNode.j)
        }
        18 -> {
            val listState = payload as x.r_2
            // When k is empty 0 is used, so the result is true only if n is at most 8.
            val lastVisible = (listState.g().k as List<*>).lastOrNull() as x.m_2?
            (lastVisible?.a ?: 0) >= listState.g().n - 8
        }
        19 -> {
            val statePacker = payload as w6.e_2

            statePacker.f().a(w6.b_2(statePacker, 0))
            Unit
        }
        20 -> {
            val frameClock = payload as x3.d_2
            val time = (frameClock.j.invoke() as Number).toLong()
            val delay = Ref.LongRef()
            val frameInterval = Ref.LongRef()
            synchronized(frameClock.l) {
                // Both values are read under lock l so that n and m come from the same update.
                delay.element = time - frameClock.n
                // Converts the rate m into nanoseconds per frame, so m = 60 gives 16,666,666; m =
                // 0 throws ArithmeticException.
                frameInterval.element = 1_000_000_000L / frameClock.m
            }
            // The two Ref holders pass the computed values into the coroutine that is launched on
            // scope i.
            frameClock.i.launch(block = r.d_2(delay, frameInterval, frameClock, time, null))
            Unit
        }
        else -> payload as List<Any?>
    }

    val kind: Int

    val payload: Any
}
