/*
 * Fallback ObjectEncoder that writes nothing: every call ends in the EncodingException thrown by
 * throwNoEncoderFound.
 */
package app.encoder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object value, Object context) {
        ProtoDataEncoder.Builder.throwNoEncoderFound(value, (ObjectEncoderContext) context);
    }
}
