package com.evdano.feature_scanner;

public final class R {
    private R() {}
}
