// Stand-in for Decoro's MaskFormatWatcher (ru.tinkoff.decoro, not served by any registry), written
// from the app's callers: formats what is typed with a MaskImpl.
package ru.tinkoff.decoro.watchers

import ru.tinkoff.decoro.MaskImpl

class MaskFormatWatcher(private var mask: MaskImpl) : FormatWatcher() {

    override fun format(text: CharSequence) = mask.format(text)

    // Installs the other mask and empties the field: the caller types the text again into it.
    fun swapMask(newMask: MaskImpl) {
        mask = newMask
        textView?.text = ""
    }
}
