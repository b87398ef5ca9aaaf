/*
 * Defines decoro slot arrays for formatting phone numbers. Each starts with a plus and a country
 * code of one or three digits. The full masks follow it with a bracketed three-digit group and
 * then groups of three, two and two digits.
 */
package com.evdano.mobile.posui.inputfilters

import ru.tinkoff.decoro.slots.PredefinedSlots.digit
import ru.tinkoff.decoro.slots.PredefinedSlots.hardcodedSlot

// Tag that marks the decorative (non-input) slots of a mask
private const val FIXED = 14779

/**
 * Holds eleven digits, shown as +d (ddd) ddd-dd-dd. The plus is hardcoded but, unlike the
 * separators, is not tagged FIXED.
 */
val ONE_DIGIT_CODE_PHONE_NUMBER = arrayOf(
        hardcodedSlot('+'),
        digit(),
        hardcodedSlot(' ').withTags(FIXED),
        hardcodedSlot('(').withTags(FIXED),
        digit(),
        digit(),
        digit(),
        hardcodedSlot(')').withTags(FIXED),
        hardcodedSlot(' ').withTags(FIXED),
        digit(),
        digit(),
        digit(),
        hardcodedSlot('-').withTags(FIXED),
        digit(),
        digit(),
        hardcodedSlot('-').withTags(FIXED),
        digit(),
        digit()
)

val THREE_DIGIT_CODE_PHONE_NUMBER = arrayOf(
        hardcodedSlot('+'),
        digit(),
        digit(),
        digit(),
        hardcodedSlot(' ').withTags(FIXED),
        hardcodedSlot('(').withTags(FIXED),
        digit(),
        digit(),
        digit(),
        hardcodedSlot(')').withTags(FIXED),
        hardcodedSlot(' ').withTags(FIXED),
        digit(),
        digit(),
        digit(),
        hardcodedSlot('-').withTags(FIXED),
        digit(),
        digit(),
        hardcodedSlot('-').withTags(FIXED),
        digit(),
        digit()
)

/**
 * Only a plus and a single digit slot, with no separators.
 */
val NO_MASK_PHONE_NUMBER = arrayOf(
        hardcodedSlot('+'),
        digit()
)
