/*
 * Contract for a link widget: setters for target, label, text colour and icon, plus a click
 * listener and an error callback taking a Throwable.
 */
package com.evdano.mobile.pos.common.widgets.link

import android.view.View

interface MsLink{
    interface OnErrorAction{
        fun onError(throwable: Throwable)
    }

    fun setLink(link: String)
    fun setText(text: String)
    fun setTextColor(color: Int)
    fun setIcon(idIcon: Int)
    fun setOnLinkClickListener(listener: View.OnClickListener)
    fun setOnShowLinkErrorAction(action: OnErrorAction)
}
