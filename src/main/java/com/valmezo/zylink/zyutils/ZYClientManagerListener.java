/*
 * Callbacks for discovery starting, discovery stopping and a found client.
 */
package com.valmezo.zylink.zyutils;

public interface ZYClientManagerListener {
    public void OnDiscoverStart();
    public void OnDiscoverStop();
    public void OnClientFound(ZYClient client);
}
