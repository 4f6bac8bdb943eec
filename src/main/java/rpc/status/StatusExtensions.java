/*
 * Provides an extension-registration hook whose empty body leaves the given registry unchanged.
 */
package rpc.status;

import com.google.protobuf.ExtensionRegistryLite;

public final class StatusExtensions {
  public static void registerExtensions(ExtensionRegistryLite registry) {
  }
}
