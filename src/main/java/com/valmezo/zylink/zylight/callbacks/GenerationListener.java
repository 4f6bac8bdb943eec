package com.valmezo.zylink.zylight.callbacks;

/**
 * Result of a command that carries no value; error 0 means the light took it.
 */
public interface GenerationListener {
    void onCmdCallback(int error);
}
