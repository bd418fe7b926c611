/*
 * Minimal serializer contract: a descriptor of the serial form plus a method that writes an object
 * through an Encoder.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface SerialSerializer {

    public SerialDescriptor getDescriptor();

    public void serialize(Encoder encoder, Object obj);
}
