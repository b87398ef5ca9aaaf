/*
 * Lets a fragment receive hardware key events through the four KeyEvent.Callback methods, each
 * returning whether the event was handled.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

public interface KeyEventListenerFragment extends android.view.KeyEvent.Callback {
    boolean onKeyDown(int keyCode, android.view.KeyEvent event);
    boolean onKeyLongPress(int keyCode, android.view.KeyEvent event);
    boolean onKeyUp(int keyCode, android.view.KeyEvent event);
    boolean onKeyMultiple(int keyCode, int repeatCount, android.view.KeyEvent event);
}
