package rpc.status;

import com.google.protobuf.U_2;

public final class StatusExtensions {
  public static void registerExtensions(U_2 registry) {
  }
}
