/*
 * Abstract SerializationException subtype with no members, for more specific serialization errors
 * to extend.
 */
package serialization;

import kotlinx.serialization.SerializationException;

public abstract class AbstractSerialError extends SerializationException {
}
