/*
 * Packs several unrelated helpers into one class, and the constructor picks the role. The roles
 * are an immutable-map entry builder, a packed list of rectangle bounds, a packet timestamp
 * seeker, a media load event dispatcher, a session result callback, a cached sparse-array lookup,
 * an interval list with a key-to-index map over one range of it, a database migration helper and a
 * status line. Every role reuses the same three fields data, count and buffer with a different
 * meaning, and kind records the role for toString. A method works only on an instance built by the
 * constructor of its role; otherwise its casts of data or buffer fail.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.s0_2;

import model.Format;
import model.ValidationResult;

import extractor.ExtractorInput;
import extractor.TimestampSearchResult;
import extractor.TimestampSeeker;

import collections.DuplicateKey;
import collections.ImmutableCollectionBuilder;
import collections.ImmutableMap;
import collections.ImmutableSet;
import collections.RegularImmutableMap;

import util.ListenerEvent;
import util.ParsableByteArray;
import util.TimestampAdjuster;
import util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import collection.MutableVector;

import concurrent.FutureCallback;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;

import session.ControllerInfo;
import session.Failures;
import session.SessionImpl;
import session.SessionStub;
import session.SessionTask;

import lookup.LookupSource;

import lazy.LazyIntervalContent;

import interval.DefaultKey;
import interval.Interval;
import interval.IntervalSearch;

import source.ListenerAndHandler;
import source.LoadErrorEvent;
import source.LoadEventInfo;
import source.LoadFinishedEvent;
import source.LoadStartedEvent;
import source.MediaLoadData;
import source.MediaPeriodId;

import function.IndexFunction;
import function.RectConsumer;

import kotlin.ranges.IntRange;

import ts.TsUtil;

import events.EventTask;

import tasks.ControllerTask;

import db.WritableDatabase;

import room.DatabaseConfiguration;

import container.MigrationContainer;

import dbhelper.OpenHelperDelegate;

import migration.Migration;

import okhttp3.Protocol;

import checks.Checks;

/**
 * The seeker and callback interfaces are served by the kind 3 and kind 5 constructors
 * respectively.
 */
public class MultiTypeHolder implements TimestampSeeker, FutureCallback {
    /**
     * Set by every constructor; toString is the only method that reads it, and only kind 1 changes
     * its output.
     */
    public final int kind;
    /**
     * Main payload, whose type depends on the role, for example the entry array, packed bounds,
     * timestamp adjuster, sparse array, interval vector, key-to-index map, database configuration
     * or protocol.
     */
    public Object data;
    /**
     * Per-role integer: used slot count, PID, window index, sequence number, lookup cursor,
     * running interval total, first index of a range, schema version or status code.
     */
    public int count;
    /**
     * Secondary per-role object: the packet buffer, listener list, session stub, lookup source,
     * cached interval, range key array, delegate, message or duplicate-key record.
     */
    public Object buffer;

    /**
     * Starts an empty bounds list for addBounds and findBounds, with count as the number of longs
     * used.
     */
    public MultiTypeHolder(int kind, byte marker) {
        this.kind = kind;
        // The bounds list starts with room for 64 entries of three longs in both arrays.
        this.data = new long[192];
        this.buffer = new long[192];
    }

    /**
     * The PID in count is what readPcrFromPacket filters on, and buffer is reused by every search
     * until onSeekFinished empties it.
     */
    public MultiTypeHolder(int pcrPid, TimestampAdjuster timestampAdjuster) {
        this.kind = 3;
        this.count = pcrPid;
        this.data = timestampAdjuster;
        this.buffer = new ParsableByteArray();
    }

    /**
     * Keys and values alternate in one array, so the capacity is twice the expected entry count,
     * e.g. 4 entries give 8 slots.
     */
    public MultiTypeHolder(int expectedSize) {
        this.kind = 2;
        this.data = new Object[expectedSize * 2];
        this.count = 0;
    }

    /**
     * The listener list is kept by reference, so listeners added to it later are reached by
     * dispatchEvent.
     */
    public MultiTypeHolder(CopyOnWriteArrayList listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.kind = 10;
        this.buffer = listenerAndHandlers;
        this.count = windowIndex;
        this.data = mediaPeriodId;
    }

    /**
     * A count of -1 marks the cursor as not yet positioned; valueAtOrBefore moves it to 0 on first
     * use.
     */
    public MultiTypeHolder(LookupSource source) {
        this.kind = 11;
        this.data = new SparseArray();
        this.buffer = source;
        this.count = -1;
    }

    /**
     * Holds what onSuccess needs to post the result back: the stub, the controller and the
     * request's sequence number.
     */
    public MultiTypeHolder(SessionStub stub, ControllerInfo controller, int sequenceNumber) {
        this.kind = 5;
        this.buffer = stub;
        this.data = controller;
        this.count = sequenceNumber;
    }

    /**
     * Records, for each index of the range clipped to the list, its key both in a key-to-index map
     * and in an array slot at index minus first.
     */
    public MultiTypeHolder(IntRange nearestRange, LazyIntervalContent content) {
        this.kind = 9;
        MultiTypeHolder intervals = content.intervals;
        int first = nearestRange.getFirst();
        // A negative first index is rejected before any lookup.
        if(first < 0) {
            Checks.throwIllegalState("negative nearestRange.first");
        }

        // Clips the range to the list end, e.g. range 5..20 over 12 items gives last 11.
        int last = Math.min(nearestRange.getLast(), intervals.count - 1);
        // A range starting past the end, e.g. first 15 with 12 items, yields an empty map and key
        // array.
        if(last < first) {
            ObjectIntMap emptyMap = ObjectIntMapKt.emptyObjectIntMap();
            emptyMap.getClass();
            this.data = emptyMap;
            this.buffer = new Object[0];
            this.count = 0;
        } else {
            // count stores first so that index - count is the key's slot, e.g. first 5 puts index
            // 7 in slot 2.
            int size = last + 1 - first;
            this.buffer = new Object[size];
            this.count = first;
            MutableObjectIntMap keyToIndex = new MutableObjectIntMap(size);
            MutableVector vector = (MutableVector) intervals.data;
            if(first < 0 || first >= intervals.count) {
                Checks.throwIndexOutOfBounds("Index " + first + ", size " + intervals.count);
            }

            if(last < 0 || last >= intervals.count) {
                Checks.throwIndexOutOfBounds("Index " + last + ", size " + intervals.count);
            }

            if(last < first) {
                Checks.throwIllegalArgument((String)("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")"));
            }

            // Finds the position in the interval vector at which the walk starts.
            int intervalIndex = IntervalSearch.binarySearch(first, vector);

            // Walks the intervals in order until one starts beyond last; the loop header advances
            // both the index and the running start.
            for(int intervalStart = ((Interval)vector.content[intervalIndex]).startIndex; intervalStart <= last; ++intervalIndex) {
                Interval interval = (Interval)vector.content[intervalIndex];
                IndexFunction keyFunction = (IndexFunction)interval.value.j;
                int start = interval.startIndex;
                // Clips this interval to the range, e.g. an interval at 8 of size 5 covers 8..12,
                // and with range 10..11 only 10 and 11 are visited.
                int index = Math.max(first, start);
                int end = Math.min(last, start + interval.size - 1);
                if(index <= end) {
                    while(true) {
                        Object key = null;
                        if(keyFunction != null) {
                            // The key function takes the offset inside the interval, not the
                            // absolute index.
                            key = keyFunction.apply(index - start);
                        }

                        // Without a key function, or when it returns null, the absolute index
                        // itself becomes the key.
                        if(key == null) {
                            key = new DefaultKey(index);
                        }

                        keyToIndex.set(key, index);
                        ((Object[])this.buffer)[index - this.count] = key;
                        if(index == end) {
                            break;
                        }

                        ++index;
                    }
                }

                intervalStart += interval.size;
            }

            this.data = keyToIndex;
        }

    }

    /**
     * Keeps the delegate's schema version in count; migrate reads the configuration and delegate.
     */
    public MultiTypeHolder(DatabaseConfiguration configuration, OpenHelperDelegate delegate) {
        this.kind = 7;
        this.count = delegate.version;
        this.data = configuration;
        this.buffer = delegate;
    }

    /**
     * Starts an empty interval list; count grows as the running total of interval sizes, and
     * buffer caches the last interval found.
     */
    public MultiTypeHolder() {
        this.kind = 8;
        this.data = new MutableVector(new Interval[16]);
    }

    /**
     * kind is supplied by the caller; toString formats a status line only when it is 1.
     */
    public MultiTypeHolder(int code, int kind, Object protocol, String message) {
        this.kind = kind;
        this.data = protocol;
        this.count = code;
        this.buffer = message;
    }

    /**
     * The in-memory name and blank paths have no file behind them, so nothing is deleted; a failed
     * delete is only logged, never thrown.
     */
    public static void deleteDatabaseFile(String path) {
        if(path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }

        Log.w("SupportSQLite", "deleting the database file: " + path);

        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }

    }

    /**
     * Appends an interval starting at the current total, e.g. sizes 3 then 4 give starts 0 and 3
     * and a total of 7. Zero sizes add nothing, so no stored interval is empty, and negative sizes
     * throw.
     */
    public void addInterval(int size, s0_2 value) {
        if(size < 0) {
            Checks.throwIllegalArgument("size should be >=0");
        }

        if(size != 0) {
            Interval interval = new Interval(this.count, size, value);
            this.count = this.count + size;
            ((MutableVector)this.data).add(interval);
        }

    }

    /**
     * Peeks a window of packets without consuming input, comparing adjusted PCR values against the
     * target timestamp.
     */
    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) {
        long position = input.getPosition();
        // Reads at most 112800 bytes, 600 packets of 188, and less when the input ends sooner.
        int bytesToSearch = (int)Math.min(112800L, input.getLength() - position);
        ParsableByteArray packetBuffer = (ParsableByteArray)this.buffer;
        packetBuffer.reset(bytesToSearch);
        input.peekFully(packetBuffer.data, 0, bytesToSearch);
        int limit = packetBuffer.limit;
        long lastPacketEnd = -1L;
        long lastPcrPosition = -1L;
        // This value serves as the marker that no PCR has been seen yet, and is also the unset
        // time in the results.
        long lastPcrTime = -9223372036854775807L;

        while(packetBuffer.bytesLeft() >= 188) {
            byte[] bytes = packetBuffer.data;
            int start = packetBuffer.position;

            // Skip ahead to the next sync byte (0x47).
            int syncPosition;
            for(syncPosition = start; syncPosition < limit && bytes[syncPosition] != 71; ++syncPosition) {
                ;
            }

            int packetEnd = syncPosition + 188;
            // A trailing partial packet ends the scan.
            if(packetEnd > limit) {
                break;
            }

            long pcr = TsUtil.readPcrFromPacket(packetBuffer, syncPosition, this.count);
            if(pcr != -9223372036854775807L) {
                pcr = ((TimestampAdjuster)this.data).adjustTsTimestamp(pcr);
                // If the first PCR in the window is already past the target, the result is -1 with
                // that time and the window start; otherwise it is the position of the previous PCR
                // packet.
                if(pcr > targetTimestamp) {
                    if(lastPcrTime == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, pcr, position);
                    }

                    return new TimestampSearchResult(0, -9223372036854775807L, position + lastPcrPosition);
                }

                // A PCR within 100000 below the target is accepted at once, e.g. target 500000 and
                // PCR 450000 match.
                if(pcr + 100000L > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + (long)syncPosition);
                }

                lastPcrPosition = (long)syncPosition;
                lastPcrTime = pcr;
            }

            // Scanning resumes after this packet, and its end is remembered for the -2 result.
            packetBuffer.setPosition(packetEnd);
            lastPacketEnd = (long)packetEnd;
        }

        // When every PCR found is below the target, the result is -2 with the last time and the
        // end of the last whole packet; with no PCR found it is NOT_FOUND.
        return lastPcrTime != -9223372036854775807L?new TimestampSearchResult(-2, lastPcrTime, position + lastPacketEnd):TimestampSearchResult.NOT_FOUND;
    }

    /**
     * Fails first on a duplicate recorded earlier, then builds the map from the first count entry
     * pairs.
     */
    public ImmutableMap buildOrThrow() {
        DuplicateKey duplicateKey = (DuplicateKey)this.buffer;
        if(duplicateKey != null) {
            throw duplicateKey.exception();
        }

        int size = this.count;
        Object[] entries = (Object[])this.data;
        RegularImmutableMap map;
        // No entries share the EMPTY instance, and a single entry needs no hash table.
        if(size == 0) {
            map = RegularImmutableMap.EMPTY;
        } else if(size == 1) {
            Objects.requireNonNull(entries[0]);
            Objects.requireNonNull(entries[1]);
            map = new RegularImmutableMap(1, null, entries);
        } else {
            android.support.v4.media.session.b_2.l(size, entries.length >> 1);
            // The table size comes from the entry count, not from the array capacity.
            Object table = RegularImmutableMap.createHashTable(entries, size, ImmutableSet.chooseTableSize(size), 0);
            if(table instanceof Object[]) {
                // The table came back together with a new size and a duplicate-key record.
                Object[] result = (Object[])table;
                this.buffer = (DuplicateKey)result[2];
                table = result[0];
                size = (Integer)result[1];
                // Trims the entry array to the reduced number of pairs, e.g. a size of 3 keeps 6
                // slots.
                entries = Arrays.copyOf(entries, size * 2);
            }

            map = new RegularImmutableMap(size, table, entries);
        }

        // Checked again because building the table can record a duplicate found in this call.
        duplicateKey = (DuplicateKey)this.buffer;
        if(duplicateKey != null) {
            throw duplicateKey.exception();
        }

        return map;
    }

    /**
     * The copy-on-write iterator walks a snapshot, so listeners added or removed during dispatch
     * don't affect this pass. Each listener gets its own task handed to Util.postOrRun with its
     * own handler.
     */
    public void dispatchEvent(ListenerEvent event) {
        Iterator iterator = ((CopyOnWriteArrayList)this.buffer).iterator();

        while(iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler)iterator.next();
            Util.postOrRun(entry.handler, new EventTask(2, event, entry.listener));
        }

    }

    /**
     * Wraps the results in a task tagged with the request's sequence number and hands it, with the
     * session and controller, to Util.postOrRun on the session's application handler.
     */
    @Override
    public void onSuccess(Object result) {
        List results = (List)result;
        SessionImpl session = ((SessionStub)this.buffer).sessionImpl;
        Handler handler = session.applicationHandler;
        ControllerInfo controller = (ControllerInfo)this.data;
        int sequenceNumber = this.count;
        SessionTask task = new SessionTask(sequenceNumber, 1, this, results, controller);
        Util.postOrRun(handler, new ControllerTask(session, controller, task));
    }

    public Object valueAtOrBefore(int key) {
        SparseArray values = (SparseArray)this.data;
        // The first lookup starts from the first entry.
        if(this.count == -1) {
            this.count = 0;
        }

        // Move the cached position back, then forward, to the last entry whose key is not above the given one.
        while(true) {
            int current = this.count;
            if(current <= 0 || key >= values.keyAt(current)) {
                break;
            }

            --this.count;
        }

        // E.g. keys 0, 10, 20 with the cursor at 2 and key 15: the backward step stops at index 1
        // and the forward step doesn't move, so the value for key 10 is returned. A key below the
        // first key returns the first value.
        while(this.count < values.size() - 1 && key >= values.keyAt(this.count + 1)) {
            ++this.count;
        }

        return values.valueAt(this.count);
    }

    /**
     * Throws for indexes outside 0..total-1, then serves from the cached interval when it covers
     * the index, e.g. start 3 and size 4 cover 3..6.
     */
    public Interval getInterval(int index) {
        if(index < 0 || index >= this.count) {
            Checks.throwIndexOutOfBounds("Index " + index + ", size " + this.count);
        }

        Interval cached = (Interval)this.buffer;
        if(cached != null) {
            int start = cached.startIndex;
            if(index < cached.size + start && start <= index) {
                return cached;
            }
        }

        MutableVector vector = (MutableVector)this.data;
        int position = IntervalSearch.binarySearch(index, vector);
        Interval interval = (Interval)vector.content[position];
        // Caches the interval found so the next lookups in the same interval skip the binary
        // search.
        this.buffer = interval;
        return interval;
    }

    @Override
    public void onFailure(Throwable error) {
    }

    /**
     * Points the packet buffer at the shared empty array so the bytes peeked during the search are
     * not kept after seeking.
     */
    @Override
    public void onSeekFinished() {
        ParsableByteArray packetBuffer = (ParsableByteArray)this.buffer;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        packetBuffer.getClass();
        packetBuffer.wrap(empty.length, empty);
    }

    /**
     * Returns the index stored for the key, or -1 when the map has no such key.
     */
    public int getIndex(Object key) {
        MutableObjectIntMap keyToIndex = (MutableObjectIntMap)this.data;
        int slot = keyToIndex.findKeyIndex(key);
        return slot >= 0?keyToIndex.values[slot]:-1;
    }

    /**
     * Appends one entry of three longs, and when a parent id is given, records the new entry's
     * offset in the nearest earlier entry carrying that id.
     */
    public void addBounds(int id, int left, int top, int right, int bottom, int parentId, boolean secondaryFlag, boolean primaryFlag) {
        long[] entries = (long[])this.data;
        int offset = this.count;
        int newCount = offset + 3;
        this.count = newCount;
        int length = entries.length;
        // Grows when the new count reaches the length, to double or to the new count, and both
        // arrays grow together, e.g. length 192 with 189 used becomes 384.
        if(length <= newCount) {
            length = Math.max(length * 2, newCount);
            this.data = Arrays.copyOf(entries, length);
            this.buffer = Arrays.copyOf((long[])this.buffer, length);
        }

        // Each entry takes three longs: left/top, right/bottom, and flags with the child offset, parent id and id.
        long[] packed = (long[])this.data;
        // Masking top to 32 bits keeps a negative top from overwriting left in the high half.
        packed[offset] = (long)left << 32 | (long)top & 4294967295L;
        packed[offset + 1] = (long)right << 32 | (long)bottom & 4294967295L;
        // Ids are kept to their low 26 bits, the same mask used when comparing.
        int maskedParentId = parentId & 67108863;
        // Bit 63 primary flag, 62 secondary flag, 61 always set, 52-60 child offset starting at 0,
        // 26-51 parent id, 0-25 id.
        packed[offset + 2] = (long)(primaryFlag ? 1 : 0) << 63 | (long)(secondaryFlag ? 1 : 0) << 62 | (long)1 << 61 | (long)0 << 52 | (long)maskedParentId << 26 | id & 67108863;
        // A negative parent id leaves the entry unlinked.
        if(parentId >= 0) {
            // Store in the matching parent entry the offset to this newest child.
            for(int previous = offset - 3; previous >= 0; previous -= 3) {
                long flags = packed[previous + 2];
                if(((int)flags & 67108863) == maskedParentId) {
                    // Clears bits 52-60 and stores the distance in longs, only its low 9 bits,
                    // e.g. a parent at 0 and a child at 6 store 6.
                    packed[previous + 2] = flags & 0xe00fffffffffffffL | (long)(offset - previous & 511) << 52;
                    return;
                }
            }

        }
    }

    /**
     * Converts the start and end times from microseconds to milliseconds and dispatches a finished
     * event with flag 1; loadCanceled differs only in passing 0.
     */
    public void loadCompleted(LoadEventInfo info, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        MediaLoadData loadData = new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, Util.usToMs(startTimeUs), Util.usToMs(endTimeUs));
        this.dispatchEvent(new LoadFinishedEvent(this, info, loadData, 1));
    }

    public void loadCanceled(LoadEventInfo info, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        MediaLoadData loadData = new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, Util.usToMs(startTimeUs), Util.usToMs(endTimeUs));
        this.dispatchEvent(new LoadFinishedEvent(this, info, loadData, 0));
    }

    /**
     * Carries the error and the cancel flag in the event.
     */
    public void loadError(LoadEventInfo info, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, IOException error, boolean wasCanceled) {
        MediaLoadData loadData = new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, Util.usToMs(startTimeUs), Util.usToMs(endTimeUs));
        this.dispatchEvent(new LoadErrorEvent(this, info, loadData, error, wasCanceled));
    }

    /**
     * The retry count travels with the started event.
     */
    public void loadStarted(LoadEventInfo info, int dataType, int trackType, Format format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, int retryCount) {
        MediaLoadData loadData = new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, Util.usToMs(startTimeUs), Util.usToMs(endTimeUs));
        this.dispatchEvent(new LoadStartedEvent(this, info, loadData, retryCount));
    }

    /**
     * Prefers a chain of registered migrations; without one, falls back to drop-and-recreate when
     * the configuration allows it, and otherwise throws.
     */
    public void migrate(WritableDatabase database, int oldVersion, int newVersion) {
        OpenHelperDelegate delegate = (OpenHelperDelegate)this.buffer;
        DatabaseConfiguration configuration = (DatabaseConfiguration)this.data;
        if(configuration != null) {
            MigrationContainer container = configuration.migrationContainer;
            container.getClass();
            List migrations;
            // Find a chain of migrations leading from the old version to the new one.
            search: {
                // Equal versions use an empty chain, so the schema is still validated and the
                // identity row rewritten.
                if(oldVersion != newVersion) {
                    boolean upgrade;
                    if(newVersion > oldVersion) {
                        upgrade = true;
                    } else {
                        upgrade = false;
                    }

                    ArrayList path = new ArrayList();
                    int current = oldVersion;
                    while(upgrade?current < newVersion:current > newVersion) {
                        TreeMap targets = (TreeMap)container.migrations.get(current);
                        if(targets != null) {
                            // Upgrades try targets from highest to lowest and downgrades from
                            // lowest, so each step goes as far toward newVersion as possible
                            // without passing it, e.g. from 1 to 4 with steps 1->2 and 1->3, 1->3
                            // is chosen.
                            Iterator iterator = (upgrade?targets.descendingKeySet():targets.keySet()).iterator();
                            boolean found = false;
                            while(iterator.hasNext()) {
                                Integer target = (Integer)iterator.next();
                                int targetVersion = target;
                                if(upgrade?targetVersion <= newVersion && targetVersion > current:targetVersion >= newVersion && targetVersion < current) {
                                    path.add(targets.get(target));
                                    found = true;
                                    current = targetVersion;
                                    break;
                                }
                            }

                            if(found) {
                                continue;
                            }
                        }

                        // A version with no usable step ends the search with no chain.
                        migrations = null;
                        break search;
                    }

                    migrations = path;
                } else {
                    migrations = Collections.EMPTY_LIST;
                }
            }

            if(migrations != null) {
                // Runs the pre-migrate hook, then the steps in chain order, and validates the
                // schema before writing the identity row.
                delegate.onPreMigrate(database);
                for(Migration migration : (List<Migration>)migrations) {
                    migration.migrate(database);
                }

                ValidationResult result = delegate.onValidateSchema(database);
                if(!result.isValid) {
                    // An invalid schema is reported through Failures.failWith with the validation
                    // message, and the identity row is not written.
                    Failures.failWith((String)result.message, "Migration didn\'t properly handle: ");
                } else {
                    this.updateIdentity(database);
                }

                return;
            }
        }

        configuration = (DatabaseConfiguration)this.data;
        if(configuration != null) {
            boolean destructive;
            // Destruction is chosen for a downgrade when the downgrade option allows it, and
            // otherwise when migrations are not required.
            if(oldVersion > newVersion && configuration.allowDestructiveMigrationOnDowngrade) {
                destructive = true;
            } else {
                destructive = !configuration.requireMigration;
            }

            if(destructive) {
                // Tables are dropped before they are created again, so the new schema starts from
                // empty tables.
                delegate.dropAllTables(database);
                delegate.createAllTables(database);
                return;
            }
        }

        Object[] versions = new Object[]{oldVersion, newVersion};
        throw new IllegalStateException(String.format("A migration from %s to %s was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.", versions));
    }

    /**
     * Grows the array before the null checks, then stores the pair at slots 2*count and 2*count+1,
     * e.g. count 3 with 6 slots needs 8 and grows.
     */
    public MultiTypeHolder put(Object key, Object value) {
        int required = (this.count + 1) * 2;
        Object[] entries = (Object[])this.data;
        if(required > entries.length) {
            entries = Arrays.copyOf(entries, ImmutableCollectionBuilder.expandedCapacity(entries.length, required));
            this.data = entries;
        }

        // A null key or value throws with the other half of the pair in the message.
        if(key != null) {
            if(value != null) {
                entries = (Object[])this.data;
                int size = this.count;
                entries[size * 2] = key;
                entries[size * 2 + 1] = value;
                this.count = size + 1;
                return this;
            } else {
                StringBuilder message = new StringBuilder();
                message.append("null value in entry: ");
                message.append(key);
                message.append("=null");
                throw new NullPointerException(message.toString());
            }
        } else {
            StringBuilder message = new StringBuilder();
            message.append("null key in entry: null=");
            message.append(value);
            throw new NullPointerException(message.toString());
        }
    }

    /**
     * Creates the master table if missing and writes a fixed identity hash to row 42; INSERT OR
     * REPLACE keeps a single row across repeated calls.
     */
    public void updateIdentity(WritableDatabase database) {
        database.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'c103703e120ae8cc73c9248622f3cd1e\')");
    }

    /**
     * Masks the id to 26 bits as addBounds does and reports only the first matching entry in
     * insertion order; with no match the consumer is never called.
     */
    public void findBounds(int id, RectConsumer consumer) {
        id &= 67108863;
        long[] entries = (long[])this.data;
        int size = this.count;

        for(int offset = 0; offset < entries.length - 2 && offset < size; offset += 3) {
            if(((int)entries[offset + 2] & 67108863) == id) {
                // The high halves give left and right, and the int casts keep the low halves, top
                // and bottom.
                consumer.accept((int)(entries[offset] >> 32), (int)entries[offset], (int)(entries[offset + 1] >> 32), (int)entries[offset + 1]);
                return;
            }
        }

    }

    /**
     * Only kind 1 is formatted, e.g. "HTTP/1.1 404 Not Found"; any protocol other than HTTP_1_0
     * prints as HTTP/1.1.
     */
    @Override
    public String toString() {
        switch(this.kind) {
        default:
            return super.toString();
        case 1:
            StringBuilder builder = new StringBuilder();
            if(((Protocol)this.data) == Protocol.HTTP_1_0) {
                builder.append("HTTP/1.0");
            } else {
                builder.append("HTTP/1.1");
            }

            builder.append(' ');
            builder.append(this.count);
            builder.append(' ');
            builder.append((String)this.buffer);
            return builder.toString();
        }
    }
}
