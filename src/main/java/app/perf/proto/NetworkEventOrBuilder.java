/*
 * Read-only view of a message holding nested sub-messages for application, client, gauge, network
 * request and transport data. The has methods tell whether an optional sub-message is actually
 * set, rather than the default instance a protobuf getter returns when it is absent.
 */
package app.perf.proto;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TransportInfo;
import com.google.firebase.perf.v1.ApplicationInfo;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.k_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkEventOrBuilder extends MessageLiteOrBuilder {
    k_2 getApplicationInfo();

    GaugeMetric getClientInfo();

    ApplicationInfo getGaugeInfo();

    NetworkRequestMetric getNetworkRequest();

    TransportInfo getTransportInfo();

    boolean hasApplicationInfo();

    boolean hasClientInfo();

    boolean hasNetworkRequest();

    boolean hasSessionInfo();

    boolean hasTransportInfo();
}
