package serialization;

import serialcore.SerialThrowable;

/**
 * Common base for serialization failures; declares no members.
 */
public abstract class AbstractSerialFailure extends SerialThrowable {
}
