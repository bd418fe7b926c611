/*
 * Serialization error listing the required fields that were absent for a type, kept in
 * missingFields for callers to inspect.
 */
package serialization;

import kotlinx.serialization.SerializationException;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List<String> missingFields;

    public MissingFieldException(String serialName, ArrayList<String> missingFields) {
        // One name gives a singular message, such as "Field 'id' is required for type with serial
        // name 'Station', but it was missing"; any other count, even zero, prints the list in
        // brackets.
        super(missingFields.size() == 1 ?
                "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing" :
                "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);

        serialName.getClass();

        this.missingFields = missingFields;
    }

    /**
     * Takes the message as given and chains the cause, leaving the wording to the caller.
     */
    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        missingFields.getClass();

        this.missingFields = missingFields;
    }
}
