/*
 * Read-only view of a message with optional start time, end time and duration longs, each paired
 * with a has check.
 */
package app.perf.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DurationOrBuilder extends MessageLiteOrBuilder {
    long getDuration();

    long getEndTime();

    long getStartTime();

    boolean hasDuration();

    boolean hasEndTime();

    boolean hasStartTime();
}
