package app.perf.proto;

import com.google.firebase.perf.v1.b_2;
import com.google.firebase.perf.v1.d_2;
import com.google.firebase.perf.v1.e_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TraceOrBuilder extends MessageLiteOrBuilder {
    /**
     * index must lie between 0 and getCountersCount() - 1, or the call throws.
     */
    b_2 getCounters(int index);

    int getCountersCount();

    List<b_2> getCountersList();

    String getName();

    ByteString getNameBytes();

    e_2 getPerfSessionInfo();

    /**
     * index must lie between 0 and getSubtracesCount() - 1.
     */
    d_2 getSubtraces(int index);

    int getSubtracesCount();

    List<d_2> getSubtracesList();

    boolean hasName();

    boolean hasPerfSessionInfo();
}
