package com.evdano.mobile.pos.common

import android.net.Uri
import android.text.Spannable
import android.text.method.MovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.evdano.mobile.pos.view.settings.poswebview.openBrowser

/**
 * Everything is delegated to b except touch handling, which opens a URL span in the browser.
 */
class PosMovementMethod(b: MovementMethod) : MovementMethod by b {

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        // Takes the first URLSpan in the text, wherever the touch landed, for every touch action.
        val urlSpan = buffer?.let {
            it.getSpans(0, it.length - 1, URLSpan::class.java).firstOrNull()
        }
        return try {
            val uri = Uri.parse(urlSpan?.url)
            if (uri != null) {
                widget?.context?.let {
                    it.openBrowser(uri)
                }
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
