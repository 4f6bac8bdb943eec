/*
 * Holds a protobuf-lite message with an integer code (field 1), a text message (field 2) and a
 * repeated list of detail entries (field 3). Every mutating Builder method calls ki() and then
 * forwards the change to the message held in b. The static parseFrom and parseDelimitedFrom
 * overloads all hand DEFAULT_INSTANCE to GeneratedMessageLite helpers. Vh is the switch that
 * answers requests for new instances, builders, the field layout and the shared parser.
 */
package rpc.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Status extends
    GeneratedMessageLite<Status, Status.Builder> implements
    StatusOrBuilder {
  /**
   * A new message starts with an empty message_ and a list from ProtobufArrayList.g(), so its
   * getters do not return null. code_ keeps Java's default of 0.
   */
  public Status() {
    message_ = "";
    details_ = ProtobufArrayList.g();
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * An int, so an unset code reads as 0. clearCode sets it back to 0.
   */
  private int code_;

  @java.lang.Override
  public int getCode() {
    return code_;
  }

  public final void setCode(int value) {
    
    code_ = value;
  }

  public final void clearCode() {
    
    code_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_;

  @java.lang.Override
  public String getMessage() {
    return message_;
  }

  @java.lang.Override
  public ByteString
      getMessageBytes() {
    // Encodes the string anew on each call, so a one-character message "é" gives a two-byte
    // ByteString.
    return ByteString.copyFromUtf8(message_);
  }

  private void setMessage(
      String value) {
    // value.getClass() throws NullPointerException for null, so a null is rejected before message_
    // changes.
    value.getClass();
  
    message_ = value;
  }

  private void clearMessage() {
    // Copies the default instance's message, which its constructor set to "", so the default
    // instance must stay unmodified.
    message_ = getDefaultInstance().getMessage();
  }

  private void setMessageBytes(
      ByteString value) {
    com.google.protobuf.a_2.e4(value);
    // Decodes the bytes as UTF-8 and stores a String, so getMessage returns a String whichever
    // setter was used.
    message_ = value.toStringUtf8();
    
  }

  public static final int DETAILS_FIELD_NUMBER = 3;
  /**
   * Every in-place change to this list first goes through ensureDetailsIsMutable.
   */
  private Internal.k_2<com.google.protobuf.f_2> details_;

  @java.lang.Override
  public List<com.google.protobuf.f_2> getDetailsList() {
    // Returns the backing list itself, not a copy. The Builder wraps it in
    // Collections.unmodifiableList before handing it out.
    return details_;
  }

  public List<? extends com.google.protobuf.g_2>
      getDetailsOrBuilderList() {
    return details_;
  }

  @java.lang.Override
  public int getDetailsCount() {
    return details_.size();
  }

  @java.lang.Override
  public com.google.protobuf.f_2 getDetails(int index) {
    return details_.get(index);
  }

  public com.google.protobuf.g_2 getDetailsOrBuilder(
      int index) {
    return details_.get(index);
  }
  /**
   * When tmp.K() returns false, details_ is replaced with GeneratedMessageLite.vi(tmp).
   * setDetails, addDetails, addAllDetails and removeDetails all call this before they touch the
   * list.
   */
  public final void ensureDetailsIsMutable() {
    Internal.k_2<com.google.protobuf.f_2> tmp = details_;
    if (!tmp.K()) {
      details_ =
          GeneratedMessageLite.vi(tmp);
    }
  }

  public final void setDetails(
      int index, com.google.protobuf.f_2 value) {
    // The null check comes before ensureDetailsIsMutable, so a null value throws before details_
    // is replaced or changed.
    value.getClass();
  ensureDetailsIsMutable();
    details_.set(index, value);
  }

  public final void addDetails(
      int index, com.google.protobuf.f_2 value) {
    value.getClass();
  ensureDetailsIsMutable();
    details_.add(index, value);
  }

  public final void addDetails(
      com.google.protobuf.f_2 value) {
    value.getClass();
  ensureDetailsIsMutable();
    details_.add(value);
  }

  public final void addAllDetails(
      Iterable<? extends com.google.protobuf.f_2> values) {
    ensureDetailsIsMutable();
    com.google.protobuf.a_2.a_3.Ph(
        values, details_);
  }

  public final void clearDetails() {
    // Replaces the list rather than emptying it in place, so a list obtained earlier from
    // getDetailsList keeps its elements.
    details_ = ProtobufArrayList.g();
  }

  public final void removeDetails(int index) {
    ensureDetailsIsMutable();
    details_.remove(index);
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to a GeneratedMessageLite helper. Overloads
   * taking ByteString, byte[] or ByteBuffer declare only InvalidProtocolBufferException, while
   * stream-based ones declare IOException.
   */
  public static Status parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Di(DEFAULT_INSTANCE, data);
  }
  public static Status parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Ei(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Status parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Li(DEFAULT_INSTANCE, data);
  }
  public static Status parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Mi(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Status parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.Hi(DEFAULT_INSTANCE, input);
  }
  public static Status parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ii(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads one length-prefixed message from the stream, so several Status messages can be read from
   * the same stream one after another.
   */
  public static Status parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Bi(DEFAULT_INSTANCE, input);
  }
  public static Status parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ci(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Status parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.Fi(DEFAULT_INSTANCE, input);
  }
  public static Status parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Gi(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Status parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Ji(DEFAULT_INSTANCE, data);
  }
  public static Status parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Ki(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.Rh();
  }
  public static Builder newBuilder(Status prototype) {
    return (Builder) DEFAULT_INSTANCE.Sh(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.b_2<
        Status, Builder> implements
      StatusOrBuilder {
    /**
     * Passes DEFAULT_INSTANCE to the b_2 superclass.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getCode() {
      // Getters read b directly and do not call ki() first.
      return b.getCode();
    }

    /**
     * Like every mutator here, calls ki() before changing b and returns this, so calls can be
     * chained.
     */
    public Builder setCode(int value) {
      ki();
      b.setCode(value);
      return this;
    }

    public Builder clearCode() {      ki();
      b.clearCode();
      return this;
    }

    @java.lang.Override
    public String getMessage() {
      return b.getMessage();
    }

    @java.lang.Override
    public ByteString
        getMessageBytes() {
      return b.getMessageBytes();
    }

    public Builder setMessage(
        String value) {
      ki();
      b.setMessage(value);
      return this;
    }

    public Builder clearMessage() {      ki();
      b.clearMessage();
      return this;
    }

    public Builder setMessageBytes(
        ByteString value) {
      ki();
      b.setMessageBytes(value);
      return this;
    }

    @java.lang.Override
    public List<com.google.protobuf.f_2> getDetailsList() {
      // The wrapper rejects edits, so callers must change the list through addDetails, setDetails,
      // removeDetails or clearDetails.
      return Collections.unmodifiableList(
          b.getDetailsList());
    }

    @java.lang.Override
    public int getDetailsCount() {
      return b.getDetailsCount();
    }

    @java.lang.Override
    public com.google.protobuf.f_2 getDetails(int index) {
      return b.getDetails(index);
    }

    public Builder setDetails(
        int index, com.google.protobuf.f_2 value) {
      ki();
      b.setDetails(index, value);
      return this;
    }

    public Builder setDetails(
        int index, com.google.protobuf.f_2.b_2 builderForValue) {
      ki();
      b.setDetails(index,
          builderForValue.build());
      return this;
    }

    public Builder addDetails(com.google.protobuf.f_2 value) {
      ki();
      b.addDetails(value);
      return this;
    }

    public Builder addDetails(
        int index, com.google.protobuf.f_2 value) {
      ki();
      b.addDetails(index, value);
      return this;
    }

    public Builder addDetails(
        com.google.protobuf.f_2.b_2 builderForValue) {
      ki();
      b.addDetails(builderForValue.build());
      return this;
    }

    public Builder addDetails(
        int index, com.google.protobuf.f_2.b_2 builderForValue) {
      ki();
      b.addDetails(index,
          builderForValue.build());
      return this;
    }

    public Builder addAllDetails(
        Iterable<? extends com.google.protobuf.f_2> values) {
      ki();
      b.addAllDetails(values);
      return this;
    }

    public Builder clearDetails() {      ki();
      b.clearDetails();
      return this;
    }

    public Builder removeDetails(int index) {
      ki();
      b.removeDetails(index);
      return this;
    }
  }
  @java.lang.Override
  public final Object Vh(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // GeneratedMessageLite calls this with a MethodToInvoke. arg0 and arg1 are not used by any
    // case here.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Status();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names the backing fields in field-number order, followed by the element class of the
          // repeated details_ field, for RawMessageInfo.
          Object[] objects = new Object[] {
            "code_",
            "message_",
            "details_",
            com.google.protobuf.f_2.class,
          };
          String info = "";
          return new RawMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is read first without the lock, then read again under the
        // Status.class lock, so only one parser is created. Because PARSER is volatile, the
        // assigned parser is visible to other threads.
        Parser<Status> parser = PARSER;
        if (parser == null) {
          synchronized (Status.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.c_2<
                      Status>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 for every Status, so any instance counts as initialized. The SET case that
        // follows records nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // A MethodToInvoke value not handled above ends here with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }


  private static final Status DEFAULT_INSTANCE;
  static {
    // Built once when the class initializes. parseFrom, parseDelimitedFrom, newBuilder and the
    // Builder constructor all start from this instance.
    Status defaultInstance = new Status();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.Ti(
        Status.class, defaultInstance);
  }

  /**
   * The returned object is shared by every caller and is what clearMessage copies from, so it must
   * not be modified.
   */
  public static Status getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Status> PARSER;

  public static Parser<Status> parser() {
    return DEFAULT_INSTANCE.z3();
  }

}
