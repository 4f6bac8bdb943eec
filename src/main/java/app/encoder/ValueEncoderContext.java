/*
 * Adapts ProtobufDataEncoderContext to the Firebase ValueEncoderContext interface. A
 * ValueEncoder's single string, byte array or number then goes to the field last set by reset. The
 * object is reused. reset must run before each value to set the field and emit flag and to clear
 * the written flag. Only one add is allowed between resets.
 */
package app.encoder;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    public final ProtobufDataEncoderContext protoWriter;
    /**
     * Set by the first add after reset. A second add for the same field then throws instead of
     * writing another value.
     */
    public boolean written = false;
    /**
     * Copied in by reset and passed unchanged to the writer on every add.
     */
    public boolean alwaysEmit = false;
    public FieldDescriptor field;

    public ValueEncoderContext(ProtobufDataEncoderContext writer) {
        protoWriter = writer;
    }

    /**
     * Checks before marking, so the first add passes and the second throws. The flag is set before
     * the write, so a write that fails still counts as the one allowed value.
     */
    public final void checkNotYetWritten() {
        if (written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
    }

    public void reset(FieldDescriptor field, boolean alwaysEmit) {
        this.written = false;
        this.field = field;
        this.alwaysEmit = alwaysEmit;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(@Nullable String value) throws IOException {
        checkNotYetWritten();
        protoWriter.p(this.field, value, this.alwaysEmit);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(@NonNull byte[] n) throws IOException {
        checkNotYetWritten();
        protoWriter.p(this.field, n, this.alwaysEmit);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkNotYetWritten();
        protoWriter.v(this.field, value, this.alwaysEmit);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkNotYetWritten();
        // int values and booleans share the writer's t method, while long uses v and double and
        // float use n and o.
        protoWriter.t(this.field, value, this.alwaysEmit);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkNotYetWritten();
        protoWriter.n(this.field, value, this.alwaysEmit);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkNotYetWritten();
        protoWriter.o(this.field, value, this.alwaysEmit);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotYetWritten();
        // true and false become the ints 1 and 0, so add(true) writes exactly what add(1) would.
        protoWriter.t(this.field, value ? 1 : 0, this.alwaysEmit);
        return this;
    }

}
