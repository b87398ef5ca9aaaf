/*
 * Serializable contact value paired with its ContactType, where NONE stands for no contact.
 */
package com.evdano.mobile.domain

import java.io.Serializable

/**
 * contact - email or phone
 */
data class Contact(
    val contact: String? = null,
    val type: ContactType,
    val paperCheckNeeded: Boolean? = null
) : Serializable {
    companion object {
        val NONE: Contact = Contact(type = ContactType.NONE)
    }

    /**
     * True only when paperCheckNeeded is explicitly false; null counts as needing paper.
     */
    val electronically
        get() = !(paperCheckNeeded ?: true)

    fun getContactForTypeOrNull(contactType: ContactType): String? {
        return if (contactType == type) contact else null
    }
}
