/*
 * Extension registration hook whose registerAll adds nothing to the given registry.
 */
package app.perf.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoRegistry {
    public static void registerAll(ExtensionRegistryLite registry) {
    }
}
