/*
 * Read-only view shared by a protobuf message and its builder, covering a string-to-string
 * attribute map plus name, value, network info and process state fields. The has methods report
 * whether an optional field is set. getAttributeOrDefault hands back the given default when a key
 * is absent from the map.
 */
package app.perf.proto;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface AttributesOrBuilder extends MessageLiteOrBuilder {
    boolean containsAttribute(String key);

    @Deprecated
    Map<String, String> getAttributeMap();

    int getAttributeCount();

    Map<String, String> getAttributesMap();

    String getAttributeOrDefault(String key, String defaultValue);

    String getAttribute(String key);

    AndroidApplicationInfo getNetworkInfo();

    boolean hasNetworkInfo();

    ApplicationProcessState getProcessState();

    boolean hasProcessState();

    String getName();

    ByteString getNameBytes();

    boolean hasName();

    String getValue();

    ByteString getValueBytes();

    boolean hasValue();
}
