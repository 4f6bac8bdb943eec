/*
 * Static utility holder; validate accepts an ExtensionRegistryLite and returns without acting on
 * it.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoUtils {

    public static void validate(ExtensionRegistryLite message){
    }
}
