/*
 * Read-only view of a message with optional client id, host and name strings. Each is also
 * readable as raw UTF-8 bytes and checked with a has method.
 */
package app.perf.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfUrlOrBuilder extends MessageLiteOrBuilder {
    String getClientId();

    ByteString getClientIdBytes();

    String getHost();

    ByteString getHostBytes();

    String getName();

    ByteString getNameBytes();

    boolean hasClientId();

    boolean hasHost();

    boolean hasName();
}
