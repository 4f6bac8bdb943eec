/*
 * Read-only view of a message holding an optional int count and a long duration.
 */
package app.perf.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampOrBuilder extends MessageLiteOrBuilder {
    int getCount();

    long getDurationUs();

    boolean hasCount();

    boolean hasDurationUs();
}
