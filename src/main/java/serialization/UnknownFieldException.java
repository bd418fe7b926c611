/*
 * Serialization error for a field index that matches no known field, with the index in its
 * message.
 */
package serialization;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {

    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
