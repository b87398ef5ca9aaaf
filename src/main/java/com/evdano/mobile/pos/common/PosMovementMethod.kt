/*
 * Wraps another movement method, forwarding everything except touch handling, which opens links in
 * a browser. A touch is mapped from view coordinates to a character offset in the text layout. The
 * first URLSpan covering that offset decides whether the event is consumed.
 */
package com.evdano.mobile.pos.common

import android.net.Uri
import android.text.Spannable
import android.text.method.MovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.evdano.mobile.pos.view.settings.poswebview.openBrowser

class PosMovementMethod(b: MovementMethod) : MovementMethod by b {

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        // Takes the URLSpan under the touch point and opens it when the finger is lifted.
        if (widget == null || buffer == null || event == null) {
            return false
        }
        val action = event.action
        // Moves, cancels and other actions are left unhandled and return false.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false
        }
        val layout = widget.layout ?: return false
        // Padding is subtracted and scroll added to reach layout coordinates: a tap at x=50 with
        // 16 px left padding and scrollX 0 reads layout x=34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val urlSpan = buffer.getSpans(off, off, URLSpan::class.java).firstOrNull() ?: return false
        // A press on a link is consumed, but nothing opens until the finger lifts.
        if (action == MotionEvent.ACTION_DOWN) {
            return true
        }
        return try {
            val uri = Uri.parse(urlSpan.url)
            if (uri != null) {
                widget.context?.let {
                    it.openBrowser(uri)
                }
                // Returns true once a URI is parsed, even when the widget has no context to open
                // it with.
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
