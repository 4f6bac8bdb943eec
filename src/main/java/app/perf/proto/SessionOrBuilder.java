/*
 * Read-only view of a message with an optional name and a repeated list of SessionVerbosity
 * values, read by index or as a whole list.
 */
package app.perf.proto;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SessionOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    SessionVerbosity getVerbosity(int index);

    int getVerbosityCount();

    List<SessionVerbosity> getVerbosityList();

    boolean hasName();
}
