package com.evdano.mobile.domain

/**
 * A null isPhonePriority means no preference, which maps to NONE.
 */
val SettingsDB.ofdPriority: ContactType
    get() = when (isPhonePriority) {
        true -> ContactType.PHONE
        false -> ContactType.EMAIL
        null -> ContactType.NONE
    }
