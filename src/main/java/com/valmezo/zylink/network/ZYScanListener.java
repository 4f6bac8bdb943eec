/*
 * Callback for scans: onDevicesFound receives batches of devices, while onStateChanged, a no-op by
 * default, reports lifecycle states.
 */
package com.valmezo.zylink.network;

import java.util.List;

public interface ZYScanListener {
    enum State{
        /** 开始扫描 */
        SCAN_STARTED,
        /** 正在扫描 */
        SCANING,
        /** 停止扫描 */
        SCAN_STOPED,
        /** 扫描失败 */
        SCAN_FAILED,
    }

    void onDevicesFound(List<ZYNetworkDevice> devices);
    default void onStateChanged(State state){

    }
}
