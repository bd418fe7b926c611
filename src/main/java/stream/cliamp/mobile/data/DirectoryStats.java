/*
 * Holds seven integer counts for a station directory and converts them to and from
 * kotlinx.serialization formats under snake_case keys. The nested serializer reads the fields
 * either in fixed order or by element index, recording which ones appeared in a bit mask; the
 * constructor then uses that mask to set any missing field to 0. When writing, a zero field is
 * skipped unless the encoder asks for defaults, so skipping it loses nothing on a later read.
 * equals, hashCode and toString each cover all seven fields, and the companion returns the single
 * serializer instance.
 */
package stream.cliamp.mobile.data;

import app.compat.HashSteps;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DirectoryStats {
    /**
     * Entry point for callers that need the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final int clicksLastDay;
    public final int clicksLastHour;
    public final int countries;
    public final int languages;
    public final int stations;
    public final int stationsBroken;
    public final int tags;

    // Each bit of seen marks a field present in the input; missing fields default to 0.
    public DirectoryStats(int seen, int stations, int stationsBroken, int tags, int countries, int languages, int clicksLastHour, int clicksLastDay) {
        // Bits map to fields in descriptor order: 1 stations, 2 stationsBroken, 4 tags, 8
        // countries, 16 languages, 32 clicksLastHour, 64 clicksLastDay. For example, seen = 5
        // (1|4) keeps the passed stations and tags and sets the other five fields to 0, whatever
        // values were passed for them.
        if ((seen & 1) == 0) {
            this.stations = 0;
        } else {
            this.stations = stations;
        }
        if ((seen & 2) == 0) {
            this.stationsBroken = 0;
        } else {
            this.stationsBroken = stationsBroken;
        }
        if ((seen & 4) == 0) {
            this.tags = 0;
        } else {
            this.tags = tags;
        }
        if ((seen & 8) == 0) {
            this.countries = 0;
        } else {
            this.countries = countries;
        }
        if ((seen & 16) == 0) {
            this.languages = 0;
        } else {
            this.languages = languages;
        }
        if ((seen & 32) == 0) {
            this.clicksLastHour = 0;
        } else {
            this.clicksLastHour = clicksLastHour;
        }
        if ((seen & 64) == 0) {
            this.clicksLastDay = 0;
        } else {
            this.clicksLastDay = clicksLastDay;
        }
    }

    /**
     * Two instances are equal exactly when all seven counts match. The check is split into two
     * conditions, but the order of comparison does not change the result.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectoryStats)) {
            return false;
        }
        DirectoryStats directoryStats = (DirectoryStats) other;
        if (this.stations != directoryStats.stations || this.stationsBroken != directoryStats.stationsBroken || this.tags != directoryStats.tags || this.countries != directoryStats.countries || this.languages != directoryStats.languages) {
            return false;
        }
        if (this.clicksLastHour == directoryStats.clicksLastHour) {
            return this.clicksLastDay == directoryStats.clicksLastDay;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields inward, starting from stations' hash times 31 and passing each next
        // field through HashSteps.intStep with factor 31. clicksLastDay is added outside the
        // nesting, so changing the field order changes the hash.
        int hash = HashSteps.intStep(this.clicksLastHour, HashSteps.intStep(this.languages, HashSteps.intStep(this.countries, HashSteps.intStep(this.tags, HashSteps.intStep(this.stationsBroken, Integer.hashCode(this.stations) * 31, 31), 31), 31), 31), 31);
        return Integer.hashCode(this.clicksLastDay) + hash;
    }

    public final String toString() {
        // Produces text such as "DirectoryStats(stations=5, stationsBroken=0, ...,
        // clicksLastDay=12)", with the fields in descriptor order.
        StringBuilder sb = new StringBuilder("DirectoryStats(stations=");
        sb.append(this.stations);
        sb.append(", stationsBroken=");
        sb.append(this.stationsBroken);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", countries=");
        sb.append(this.countries);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", clicksLastHour=");
        sb.append(this.clicksLastHour);
        sb.append(", clicksLastDay=");
        sb.append(this.clicksLastDay);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Maps each field to a fixed element index from 0 to 6. Both deserialize and serialize use
     * these indices, so they must stay aligned with the addElement order below.
     */
    public static final class DirectoryStatsSerializer implements GeneratedSerializer {
        public static final DirectoryStatsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABLE = 8;

        static {
            INSTANCE = new DirectoryStatsSerializer();
            // Seven elements, each added as optional (true), which lets input leave out any key.
            // The strings are the keys in the serialized form; renaming one breaks reading of
            // existing data.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("stream.cliamp.mobile.data.DirectoryStats", INSTANCE, 7);
            serialDescriptor.addElement("stations", true);
            serialDescriptor.addElement("stations_broken", true);
            serialDescriptor.addElement("tags", true);
            serialDescriptor.addElement("countries", true);
            serialDescriptor.addElement("languages", true);
            serialDescriptor.addElement("clicks_last_hour", true);
            serialDescriptor.addElement("clicks_last_day", true);
            descriptor = serialDescriptor;
        }

        private DirectoryStatsSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One shared IntSerializer per element, in index order, so all seven fields are plain
            // ints.
            IntSerializer ints = IntSerializer.INSTANCE;
            return new KSerializer[]{ints, ints, ints, ints, ints, ints, ints};
        }

        @Override
        public final DirectoryStats deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before any decoding
            // starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int stations;
            int stationsBroken;
            int tags;
            int countries;
            int languages;
            int clicksLastHour;
            int clicksLastDay;
            int seen;
            // In sequential mode the decoder supplies every element in index order, so all seven
            // are read and seen becomes 127 (1+2+4+8+16+32+64).
            if (compositeDecoder.decodeSequentially()) {
                stations = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                stationsBroken = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                tags = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                countries = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                languages = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                clicksLastHour = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                clicksLastDay = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                seen = 127;
            } else {
                // In the other mode, elements arrive in any order and any subset. Each field
                // starts at 0 and its bit is set only when its index shows up.
                boolean reading = true;
                stations = 0;
                stationsBroken = 0;
                tags = 0;
                countries = 0;
                languages = 0;
                clicksLastHour = 0;
                clicksLastDay = 0;
                seen = 0;
                // Loops until decodeElementIndex returns -1, which marks the end of the structure.
                // If a key appears twice, the later value overwrites the earlier one and the bit
                // stays set.
                while (reading) {
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            stations = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            stationsBroken = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            tags = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            countries = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            languages = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            clicksLastHour = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            clicksLastDay = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 aborts decoding with UnknownFieldException
                            // instead of being skipped.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder has finished with
            // this element when the instance is created.
            compositeDecoder.endStructure(serialDescriptor);
            return new DirectoryStats(seen, stations, stationsBroken, tags, countries, languages, clicksLastHour, clicksLastDay);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DirectoryStats value) {
            // Both getClass() calls throw NullPointerException on a null encoder or a null value.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int stations = value.stations;
            // A value of 0 is written only if the encoder asks for defaults. Otherwise the key is
            // left out, and reading it back still gives 0 because the constructor sets missing
            // fields to 0. The same rule repeats for each of the seven fields.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || stations != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, stations);
            }
            int stationsBroken = value.stationsBroken;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || stationsBroken != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, stationsBroken);
            }
            int tags = value.tags;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || tags != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 2, tags);
            }
            int countries = value.countries;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || countries != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 3, countries);
            }
            int languages = value.languages;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || languages != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 4, languages);
            }
            int clicksLastHour = value.clicksLastHour;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || clicksLastHour != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 5, clicksLastHour);
            }
            int clicksLastDay = value.clicksLastDay;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || clicksLastDay != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 6, clicksLastDay);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge to the typed overload; passing any other type throws
            // ClassCastException.
            serialize(encoder, (DirectoryStats) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DirectoryStatsSerializer.INSTANCE;
        }
    }
}
