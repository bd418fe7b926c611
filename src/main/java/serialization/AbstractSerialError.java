package serialization;

import serialcore.SerialThrowable;

/**
 * Common base for serialization errors; declares no members.
 */
public abstract class AbstractSerialError extends SerialThrowable {
}
