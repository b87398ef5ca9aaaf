/*
 * Chooses the contact used for an operation and decides when a contact or digital cheque applies.
 * getOfdPriority turns a settings flag into a ContactType, which createContact uses to break ties
 * and isContactNeeded uses to decide the requirement.
 */
package com.evdano.mobile.pos.common.contactchoose

import android.text.TextUtils
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.pos.common.Utils

fun createContact(ofdPriority: ContactType, email: String?, phone: String?): Contact {
    val phoneIsEmpty = TextUtils.isEmpty(phone)
    val emailIsEmpty = TextUtils.isEmpty(email)
    return when {
        // Phones always pass through Utils.processContact, while emails are kept as given.
        !phoneIsEmpty && emailIsEmpty -> Contact(Utils.processContact(phone), ContactType.PHONE)
        phoneIsEmpty && !emailIsEmpty -> Contact(email, ContactType.EMAIL)
        // When both are present, only a PHONE priority picks the phone; EMAIL or NONE picks the
        // email.
        !phoneIsEmpty && !emailIsEmpty -> {
            if (ofdPriority == ContactType.PHONE) {
                Contact(Utils.processContact(phone), ContactType.PHONE)
            } else {
                Contact(email, ContactType.EMAIL)
            }
        }
        else -> Contact(null, ContactType.NONE)
    }
}

fun isContactNeeded(ofdPriority: ContactType, isAnyKktConnected: Boolean, isOnlineKkt: Boolean, isMinion: Boolean): Boolean {
    // && binds tighter than ||, so an online KKT always needs a contact; e.g. NONE, false, true,
    // false gives true.
    return ofdPriority != ContactType.NONE && (isAnyKktConnected || isMinion) || isOnlineKkt
}

/**
 * A null flag maps to NONE, which makes isContactNeeded true only for an online KKT.
 */
fun SettingsDB.getOfdPriority() = when (this.isPhonePriority) {
    true -> ContactType.PHONE
    false -> ContactType.EMAIL
    null -> ContactType.NONE
}

/**
 * A minion always qualifies; otherwise the connection type must be neither null nor UNKNOWN.
 */
fun isDigitalChequeApplicable(kkmConnectionType: KkmConnectionType?, isMinion: Boolean) =
    isMinion || kkmConnectionType != null && kkmConnectionType != KkmConnectionType.UNKNOWN


fun Operation.Demand.isBonusApplicable(): Boolean =
    counterparty?.bonusProgramm != null
