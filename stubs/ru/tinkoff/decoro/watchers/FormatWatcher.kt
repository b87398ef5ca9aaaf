// Stand-in for Decoro's FormatWatcher (ru.tinkoff.decoro, not served by any registry), written from
// the app's callers: a TextWatcher that, once installed on a TextView, rewrites each edit into the
// form that format() gives, telling its callback before and after.
package ru.tinkoff.decoro.watchers

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.TextView
import ru.tinkoff.decoro.FormattedTextChangeListener

abstract class FormatWatcher : TextWatcher {
    protected var textView: TextView? = null
    private var callback: FormattedTextChangeListener? = null
    private var formatting = false
    private var lastText = ""

    protected abstract fun format(text: CharSequence): String

    fun installOn(view: TextView) {
        textView = view
        view.addTextChangedListener(this)
        if (view.text.isNotEmpty()) view.text = view.text.toString()
    }

    fun setCallback(callback: FormattedTextChangeListener?) {
        this.callback = callback
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val newValue = s.toString()
        if (callback?.beforeFormatting(lastText, newValue) == true) return
        val formatted = format(newValue)
        if (formatted != newValue) {
            formatting = true
            s.replace(0, s.length, formatted)
            Selection.setSelection(s, s.length)
            formatting = false
        }
        lastText = formatted
        callback?.onTextFormatted(this, formatted)
    }
}
