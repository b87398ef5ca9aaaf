// Stand-in for Decoro's FormattedTextChangeListener (ru.tinkoff.decoro, not served by any registry):
// told before each edit is formatted (true skips that formatting) and after.
package ru.tinkoff.decoro

import ru.tinkoff.decoro.watchers.FormatWatcher

interface FormattedTextChangeListener {
    fun beforeFormatting(oldValue: String?, newValue: String?): Boolean

    fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?)
}
