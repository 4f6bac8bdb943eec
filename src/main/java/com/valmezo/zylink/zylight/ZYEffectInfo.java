package com.valmezo.zylink.zylight;

/**
 * Light effect settings sent to a light.
 */
public class ZYEffectInfo {

    public enum ControlMode {
        STOP(0),
        PLAY(1),
        PAUSE(2);

        private final int value;

        ControlMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
