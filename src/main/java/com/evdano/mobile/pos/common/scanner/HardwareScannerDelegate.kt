/*
 * Collects key events from a hardware barcode scanner, which types like a keyboard, into a buffer
 * and hands the finished barcode to a callback. onKeyDown appends each non-terminator key's
 * character, with F8 mapped to the GS control character. A terminator key (either enter key or
 * DPAD_DOWN) flushes the buffer through provideResultAndReset. onKeyUp also flushes on a
 * terminator if text remains. The buffer is shared across calls, so keys must arrive in typing
 * order.
 */
package com.evdano.mobile.pos.common.scanner

import android.view.KeyEvent
import com.evdano.mobile.logger.Logger

/**
 * The listener may be null; scans are then dropped, but the buffer is still cleared.
 */
class HardwareScannerDelegate(private val mListener: HardwareScannerCallback?) {

    interface HardwareScannerCallback {
        fun onError(throwable: Throwable)
        fun onHardwareScan(barcode: String)
    }

    companion object {
        /**
         * Union of digit, letter and numpad ranges plus punctuation, terminator and F8 keys;
         * because each part is a Set, a code listed twice appears once.
         */
        @Suppress("MagicNumber")
        val KEYCODES = (KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9).toSet() +
                (KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z).toSet() +
                setOf(
                    KeyEvent.KEYCODE_COMMA,
                    KeyEvent.KEYCODE_PERIOD,
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_MINUS,
                    KeyEvent.KEYCODE_EQUALS,
                    KeyEvent.KEYCODE_SEMICOLON,
                    KeyEvent.KEYCODE_APOSTROPHE,
                    KeyEvent.KEYCODE_SLASH,
                    KeyEvent.KEYCODE_AT,
                    KeyEvent.KEYCODE_PLUS,
                    KeyEvent.KEYCODE_EQUALS,
                ) +
                (KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9).toSet() +
                setOf(
                    KeyEvent.KEYCODE_NUMPAD_DIVIDE,
                    KeyEvent.KEYCODE_NUMPAD_MULTIPLY,
                    KeyEvent.KEYCODE_NUMPAD_SUBTRACT,
                    KeyEvent.KEYCODE_NUMPAD_ADD,
                    KeyEvent.KEYCODE_NUMPAD_DOT,
                    KeyEvent.KEYCODE_NUMPAD_COMMA,
                    KeyEvent.KEYCODE_NUMPAD_ENTER,
                    KeyEvent.KEYCODE_NUMPAD_EQUALS,
                    KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN,
                    KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN,
                    KeyEvent.KEYCODE_DPAD_DOWN,
                    KeyEvent.KEYCODE_F8,
                )
    }

    /**
     * Holds the scan in progress between key events and is cleared after every flush.
     */
    private val mBarcode = StringBuilder()

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Logger.v(javaClass.simpleName, "onKeyDown: $keyCode, event: $event")
        // Both branches return true, so every key-down is consumed and none reaches other
        // handlers.
        return if (isNotEnter(event)) {
            if (event.keyCode == KeyEvent.KEYCODE_F8) {
                // F8 stands for the GS (group separator) character
                mBarcode.append(29.toChar())
            } else {
                // unicodeChar is 0 for keys with no printable character, such as modifiers; those
                // are logged and not appended.
                val symbol = event.unicodeChar.takeIf { it != 0 }?.toChar()
                val result = symbol?.let { mBarcode.append(it) }
                if (result == null) {
                    Logger.e(javaClass.simpleName, "cannot interpret keycode: $keyCode, event: $event")
                }
            }
            true
        } else {
            // Flushing on key-down leaves the buffer empty, so the matching onKeyUp finds nothing
            // to report and the barcode is not sent twice.
            provideResultAndReset()
            true
        }
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        Logger.v(javaClass.simpleName, "onKeyUp: $keyCode, event: $event")
        // A buffer holding only whitespace is not flushed here.
        if (mBarcode.isNotBlank() && isEnter(event)) {
            provideResultAndReset()
        }
        return true
    }

    fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        // Returning false leaves long presses to the default handling.
        return false
    }

    fun onKeyMultiple(keyCode: Int, count: Int, event: KeyEvent): Boolean {
        return false
    }

    private fun provideResultAndReset() {
        mListener.let {
            // An empty buffer, for example after two enters in a row, produces no callback.
            if (it != null && mBarcode.isNotEmpty()) {
                val result = mBarcode.toString()
                it.onHardwareScan(result)
            }
        }
        reset()
    }

    private fun reset() {
        mBarcode.clear()
    }

    /**
     * DPAD_DOWN ends a scan just like either enter key.
     */
    private fun isEnter(event: KeyEvent) =
        event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN

    private fun isNotEnter(event: KeyEvent) = !isEnter(event)

}
