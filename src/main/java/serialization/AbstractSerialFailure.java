/*
 * Abstract SerializationException subtype adding no members, serving as a base for other
 * serialization failures.
 */
package serialization;

import kotlinx.serialization.SerializationException;

public abstract class AbstractSerialFailure extends SerializationException {
}
