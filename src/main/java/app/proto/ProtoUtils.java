package app.proto;

import com.google.protobuf.U_2;

public final class ProtoUtils {

    public static void validate(U_2 message){
    }
}
