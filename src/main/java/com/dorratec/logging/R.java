package com.dorratec.logging;

public final class R {
    private R() {
    }
}
