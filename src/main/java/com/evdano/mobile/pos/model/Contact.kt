/*
 * Pairs an optional contact string with its type and a paper check flag.
 */
package com.evdano.mobile.pos.model

import java.io.Serializable

data class Contact
(
        val contact: String? = null,
        val type: ContactType,
        val paperCheckNeeded: Boolean? = null
) : Serializable
{
    // True only when paperCheckNeeded is explicitly false; null counts as needing paper.
    val electronically: Boolean
        get() = !(paperCheckNeeded ?: true)

    fun getContactForTypeOrNull(contactType: ContactType): String?
    {
        return if (contactType === type) contact else null
    }

    companion object
    {
        val NONE = Contact(type = ContactType.NONE)
    }
}
