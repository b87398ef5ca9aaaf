package com.evdano.login;

public final class R {
    private R() {}
}
