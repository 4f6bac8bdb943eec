package com.dorratec.vega;

/**
 * 运行时调试标志
 */
public final class DebugFlags {
    /** 调试开关，当前为 false */
    public static final boolean DEBUG_ENABLED = false;
}
