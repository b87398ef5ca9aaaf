/*
 * Drawer layout that swallows Enter and numpad Enter. Both the pre-IME and the normal dispatch
 * paths return false for these keys without calling DrawerLayout, so the drawer and its children
 * never get them through this view, and false tells the caller the event was not handled.
 */
package com.evdano.mobile.pos.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {
    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }

        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Logs an event's device id, key code, scan code, repeat count and system flag under the tag
     * K.
     */
    private void keyDebug(KeyEvent event) {
        Log.d("K", "devId=" + event.getDeviceId() + " code=" + event.getKeyCode() + " scanCode=" + event.getScanCode() + " repCnt" + event.getRepeatCount() + " sys=" + event.isSystem());
    }

}
