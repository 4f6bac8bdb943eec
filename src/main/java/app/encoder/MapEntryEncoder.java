/*
 * ObjectEncoder that casts its two arguments to a Map.Entry and an ObjectEncoderContext. It then
 * hands them to the static ProtobufDataEncoderContext.m.
 */
package app.encoder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object value, Object context) {
        ProtobufDataEncoderContext.m((Map.Entry) value, (ObjectEncoderContext) context);
    }
}
