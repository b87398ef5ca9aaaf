package com.evdano.mobile.poscore;

public final class R {
    private R() {

    }
}
