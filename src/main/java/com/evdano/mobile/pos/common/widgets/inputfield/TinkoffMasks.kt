package com.evdano.mobile.pos.common.widgets.inputfield

import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

// Phone number mask with a one-digit country code
val ONE_DIGIT_CODE_PHONE_NUMBER = arrayOf(
    PredefinedSlots.hardcodedSlot('+'),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(' ').withTags(14779),
    PredefinedSlots.hardcodedSlot('(').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(')').withTags(14779),
    PredefinedSlots.hardcodedSlot(' ').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot('-').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot('-').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit()
)

// Phone number mask with a three-digit country code
val THREE_DIGIT_CODE_PHONE_NUMBER = arrayOf(
    PredefinedSlots.hardcodedSlot('+'),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(' ').withTags(14779),
    PredefinedSlots.hardcodedSlot('(').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(')').withTags(14779),
    PredefinedSlots.hardcodedSlot(' ').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot('-').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot('-').withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit()
)
