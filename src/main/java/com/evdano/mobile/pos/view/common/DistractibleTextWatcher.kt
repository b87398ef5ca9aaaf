/*
 * Adapts two callbacks into a TextWatcher that can be muted. While distractWhile runs its action,
 * onTextChanged and afterTextChanged return without calling whileAction or afterAction. Code can
 * therefore change the watched text without re-triggering itself. Both callbacks receive the
 * watcher as a Distractible, so they can mute it for their own edits.
 */
package com.evdano.mobile.pos.view.common

import android.text.Editable
import android.text.TextWatcher

class DistractibleTextWatcher(
    private val whileAction: ((Distractible, CharSequence?, Int, Int, Int) -> Unit)? = null,
    private val afterAction: ((Distractible, Editable?) -> Unit)
) : TextWatcher, Distractible {
    private var isDistracted = false

    override fun distractWhile(action: () -> Unit) {
        // Nested muting is rejected because the inner call would reset the flag to false and
        // unmute the rest of the outer action.
        if (isDistracted) {
            throw IllegalStateException("being distracted while being distracted is too much!")
        }
        isDistracted = true
        action.invoke()
        isDistracted = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isDistracted) return
        whileAction?.invoke(this, s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (isDistracted) return
        afterAction.invoke(this, s)
    }
}
