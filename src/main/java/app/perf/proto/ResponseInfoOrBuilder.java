/*
 * Read-only view of a message with optional int fields for error, response code, retries, size and
 * status, each with a has check, plus deprecated legacy members kept alongside them.
 */
package app.perf.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseInfoOrBuilder extends MessageLiteOrBuilder {
    int getError();

    @Deprecated
    ByteString getLegacy();

    @Deprecated
    String getLegacyName();

    int getResponseCode();

    int getRetries();

    int getSize();

    int getStatus();

    boolean hasError();

    @Deprecated
    boolean hasLegacyFlag();

    boolean hasResponseCode();

    boolean hasRetries();

    boolean hasSize();

    boolean hasStatus();
}
