package com.evdano.feature_storybook.api;

public final class R {
    private R() {}
}
