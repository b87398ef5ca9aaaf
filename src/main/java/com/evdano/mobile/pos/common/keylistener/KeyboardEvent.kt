/*
 * Four kinds of key event, each holding the key code and the Android KeyEvent. KeyMultiple also
 * holds a repeat count, and sealing lets a when over them be exhaustive.
 */
package com.evdano.mobile.pos.common.keylistener

import android.view.KeyEvent

sealed class KeyboardEvent {
    data class KeyDown(val keyCode: Int, val event: KeyEvent) : KeyboardEvent()

    data class KeyUp(val keyCode: Int, val event: KeyEvent) : KeyboardEvent()

    data class KeyLongPress(val keyCode: Int, val event: KeyEvent) : KeyboardEvent()

    data class KeyMultiple(val keyCode: Int, val repeatCount: Int, val event: KeyEvent) : KeyboardEvent()
}
