/*
 * Read-only view of a message with a string attribute map, a string-to-long counter map, repeated
 * subprocess and thread entries, a name, and start and duration times. Maps are queried by key
 * through the contains and OrDefault methods, and repeated entries by index or as whole lists.
 */
package app.perf.proto;

import com.google.firebase.perf.v1.j_2;
import com.google.firebase.perf.v1.k_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface ProcessOrBuilder extends MessageLiteOrBuilder {
    boolean containsAttribute(String key);

    boolean containsCounter(String key);

    @Deprecated
    Map<String, String> getAttributeMap();

    int getAttributeCount();

    Map<String, String> getAttributesMap();

    String getAttributeOrDefault(String key, String defaultValue);

    String getAttribute(String key);

    @Deprecated
    Map<String, Long> getCountersMap();

    int getCountersCount();

    Map<String, Long> getCountersMapValues();

    long getCounterOrDefault(String key, long defaultValue);

    long getCounter(String key);

    long getDurationUs();

    String getName();

    ByteString getNameBytes();

    /**
     * Valid indexes run from 0 to getSubprocessCount() minus 1. The same holds for getThread with
     * getThreadCount.
     */
    j_2 getSubprocess(int index);

    int getSubprocessCount();

    List<j_2> getSubprocessesList();

    k_2 getThread(int index);

    int getThreadCount();

    List<k_2> getThreadsList();

    long getStartTimeUs();

    boolean hasDurationUs();

    boolean hasName();

    boolean hasProcessState();

    boolean hasStartTimeUs();

    boolean hasThreadCount();
}
