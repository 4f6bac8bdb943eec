/*
 * Creates a single FLDeviceManager lazily through a nested holder class, whose static initializer
 * runs once on first access under JVM class-initialization locking; connect returns true whatever
 * its argument.
 */
package com.valmezo.zylink.fl;

public class FLDeviceManager {
    private FLDeviceManager() {

    }

    public static class FLDeviceManagerHolder {
        private final static FLDeviceManager INSTANCE = new FLDeviceManager();

        private FLDeviceManagerHolder() {}

        public static FLDeviceManager getInstance() {
            return INSTANCE;
        }
    }

    public static FLDeviceManager GetInstance() {
        return FLDeviceManagerHolder.getInstance();
    }

    public boolean connect(FLClient flClient) {
        return true;
    }
}
