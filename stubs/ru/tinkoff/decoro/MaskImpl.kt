// Stand-in for Decoro's MaskImpl (ru.tinkoff.decoro, not served by any registry), written from the
// app's callers. A mask lays typed characters into its slots: a fixed slot writes its character
// (taking a typed one that equals it), an input slot takes the next character that it accepts and
// others are dropped. A terminated mask ends after its last slot; a non-terminated one repeats it.
package ru.tinkoff.decoro

import ru.tinkoff.decoro.slots.Slot

class MaskImpl private constructor(private val slots: Array<Slot>, terminated: Boolean) {
    private val repeats = !terminated && slots.isNotEmpty() && slots.last().hardcoded == null

    internal fun format(input: CharSequence): String {
        val out = StringBuilder()
        var index = 0
        for (c in input) {
            val mark = out.length
            val start = index
            var placed = false
            while (!placed) {
                if (index >= slots.size && !repeats) break
                val slot = slots[minOf(index, slots.size - 1)]
                val fixed = slot.hardcoded
                if (fixed == null && !slot.canInsert(c)) break
                out.append(fixed ?: c)
                index++
                placed = fixed == null || fixed == c
            }
            if (!placed) {
                // Fixed characters are written only ahead of a character that is kept.
                out.setLength(mark)
                index = start
            }
        }
        return out.toString()
    }

    companion object {
        @JvmStatic
        fun createTerminated(slots: Array<Slot>) = MaskImpl(slots, true)

        @JvmStatic
        fun createNonTerminated(slots: Array<Slot>) = MaskImpl(slots, false)
    }
}
