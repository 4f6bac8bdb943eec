/*
 * Read-only view of a message with a name, an optional session info sub-message and two repeated
 * lists, one of AndroidMemoryReading and one of CpuMetricReading entries. Each list is readable by
 * index, by count or as a whole list.
 */
package app.perf.proto;

import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.firebase.perf.v1.GaugeMetadata;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TraceOrBuilder extends MessageLiteOrBuilder {
    AndroidMemoryReading getCounters(int index);

    int getCountersCount();

    List<AndroidMemoryReading> getCountersList();

    String getName();

    ByteString getNameBytes();

    GaugeMetadata getPerfSessionInfo();

    CpuMetricReading getSubtraces(int index);

    int getSubtracesCount();

    List<CpuMetricReading> getSubtracesList();

    boolean hasName();

    boolean hasPerfSessionInfo();
}
