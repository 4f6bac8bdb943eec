package com.valmezo.zylink.network;

/**
 * Callback for the result of a network import; the failure path passes an error string.
 */
public interface ZYNetworkImportListener {
    /**
     * @brief 网络导入成功时回调
     * @return 无
     * */
    void onNetworkImported();

    /**
     * @brief 网络导入失败时回调
     * @return 无
     * */
    void onNetworkImportFailed(String error);
}
