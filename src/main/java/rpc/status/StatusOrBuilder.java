/*
 * Declares the read accessors shared by Status and Status.Builder, so code can read code, message
 * and details from either one.
 */
package rpc.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface StatusOrBuilder extends
    MessageLiteOrBuilder {

  int getCode();

  String getMessage();

  ByteString
      getMessageBytes();

  List<com.google.protobuf.f_2> 
      getDetailsList();

  com.google.protobuf.f_2 getDetails(int index);

  int getDetailsCount();
}
