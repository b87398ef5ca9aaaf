package com.evdano.mobile.core_room;

/**
 * Wrapper class for Android project resources in the Core Room module.
 */
public final class R {
    private R() {
    }

}
