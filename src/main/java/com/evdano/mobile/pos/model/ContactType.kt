/*
 * Lists contact kinds; safeValueOf maps a name to a constant and returns null when no name
 * matches.
 */
package com.evdano.mobile.pos.model

enum class ContactType
{
    EMAIL, PHONE, NONE;

    companion object
    {
        fun safeValueOf(string: String?): ContactType?
        {
            return values().find { c -> c.name == string }
        }
    }
}
