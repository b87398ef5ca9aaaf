package com.evdano.logger.api_impl;

public final class R {
    private R() {}
}
