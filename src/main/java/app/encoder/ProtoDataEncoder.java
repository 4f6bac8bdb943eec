/*
 * Encodes objects to protobuf bytes using per-class encoder tables built up through the nested
 * Builder. Callers register ObjectEncoders or ValueEncoders per class, either directly or through
 * a Configurator acting on the EncoderConfig interface. They then call build, which copies both
 * maps. Each encode call creates a fresh ProtobufDataEncoderContext over the target stream and
 * gives it the two maps and the fallback encoder. Unless replaced, that fallback is NullEncoder,
 * which throws.
 */
package app.encoder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProtoDataEncoder {

    //ObjectEncoder 数据编码器
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    //ValueEncoder 数据编码器
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * Stores the maps as given, without copying. Builder.build passes fresh copies, so encoders it
     * builds hold maps no builder can change.
     */
    public ProtoDataEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 对象编码写入到流
     * */
    public void encode(@NonNull Object value, @NonNull OutputStream stream) throws IOException {
        // A new context is created for every call; only the maps and the fallback encoder are
        // shared between calls.
        new ProtobufDataEncoderContext(stream, this.objectEncoders, this.valueEncoders,
                this.fallbackEncoder).C(value);
    }

    @NonNull
    public byte[] encodeToBytes(@NonNull Object value){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // ByteArrayOutputStream does not throw IOException itself. If an encoder throws one, it is
        // swallowed here and the bytes written up to that point are returned.
        try {
            this.encode(value, stream);
        } catch (IOException ignored) {
        }
        return stream.toByteArray();
    }

    public static final class Builder implements EncoderConfig {
        //找不到编码器时抛出异常
        public static final ObjectEncoder<Object> defaultEncoder = new NullEncoder();
        //ObjectEncoder 数据编码器
        public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
        //ValueEncoder 数据编码器
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
        //数据编码
        public ObjectEncoder<Object> fallbackEncoder;

        public Builder() {
            this.objectEncoders = new HashMap<>();
            this.valueEncoders = new HashMap<>();
            this.fallbackEncoder = defaultEncoder;
        }

        /**
         * Creates the proto data encoder
         *
         * @return proto data encoder.
         */
        public ProtoDataEncoder build() {
            // Both maps are copied, so later register calls on this builder do not reach the built
            // encoder. The fallback encoder is passed by reference.
            return new ProtoDataEncoder(new HashMap<>(this.objectEncoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
        }

        @NonNull
        public ProtoDataEncoder.Builder configure(@NonNull Configurator configurator) {
            // The configurator registers through add and addValue on this same builder, so every
            // registration it makes is done by the time this returns.
            configurator.configure(this);
            return this;
        }

        @NonNull
        @Override
        public <U> EncoderConfig addValue(@NonNull Class<U> type, @NonNull ValueEncoder<? super U> encoder) {
            // EncoderConfig entry point, same effect as registerValueEncoder.
            this.registerValueEncoder(type, encoder);
            return this;
        }

        @NonNull
        public <U> Builder registerValueEncoder(@NonNull Class<U> type, @NonNull ValueEncoder<? super U> encoder) {
            // A class sits in only one of the two maps: registering a value encoder drops any
            // object encoder for that exact class, and registerEncoder does the reverse. The last
            // registration wins, e.g. registerEncoder(Foo) then registerValueEncoder(Foo) leaves
            // Foo only in valueEncoders.
            this.valueEncoders.put(type, encoder);
            this.objectEncoders.remove(type);
            return this;
        }

        /**
         * Register a a new encoder to the Ecnoder's Builder for a specific class
         *
         * @param type    Object class to be encoded.
         * @param encoder Encoder
         * @param <U> Object class to be encoded.
         * @return Builder
         */
        @Override
        @NonNull
        public <U> EncoderConfig add(@NonNull Class<U> type, @NonNull ObjectEncoder<? super U> encoder) {
            // EncoderConfig entry point, same effect as registerEncoder.
            this.registerEncoder(type, encoder);
            return this;
        }

        @NonNull
        public <U> Builder registerEncoder(@NonNull Class<U> type, @NonNull ObjectEncoder<? super U> encoder) {
            this.objectEncoders.put(type, encoder);
            this.valueEncoders.remove(type);
            return this;
        }

        @NonNull
        public Builder setFallbackEncoder(@NonNull ObjectEncoder<Object> encoder) {
            // Replaces NullEncoder; only the last value set before build is used.
            this.fallbackEncoder = encoder;
            return this;
        }

        public static void throwNoEncoderFound(Object value, ObjectEncoderContext context) {
            // getCanonicalName is null for anonymous and local classes, so the message then ends
            // in "type null"; a null value throws NullPointerException here instead.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
