/*
 * Lets a host pin the current screen orientation and later release it.
 */
package com.evdano.mobile.pos.view.connection;

public interface ScreenLockerInterface {
    void lockScreenOrientation();
    void unlockScreenOrientation();
}
