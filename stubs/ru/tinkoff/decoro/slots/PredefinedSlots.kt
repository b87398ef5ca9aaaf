// Stand-in for Decoro's PredefinedSlots (ru.tinkoff.decoro, not served by any registry): the slots the
// app's masks are made of.
package ru.tinkoff.decoro.slots

object PredefinedSlots {
    @JvmStatic
    fun digit() = Slot(null) { it in '0'..'9' }

    @JvmStatic
    fun hardcodedSlot(c: Char) = Slot(c) { false }
}
