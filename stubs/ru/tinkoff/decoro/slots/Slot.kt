// Stand-in for Decoro's Slot (ru.tinkoff.decoro, not served by any registry), written from the app's
// callers: one place of an input mask, either a fixed character that the mask writes itself or a
// place that takes one typed character that passes its check.
package ru.tinkoff.decoro.slots

class Slot internal constructor(
    internal val hardcoded: Char?,
    private val accepts: (Char) -> Boolean
) {
    private val tags = mutableSetOf<Int>()

    internal fun canInsert(c: Char) = hardcoded == null && accepts(c)

    fun withTags(vararg tags: Int): Slot = apply { this.tags += tags.toList() }
}
