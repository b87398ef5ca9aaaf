/*
 * Contact kinds, where safeValueOf returns null instead of throwing for unknown or null names.
 */
package com.evdano.mobile.domain

enum class ContactType {
    EMAIL,
    PHONE,
    NONE;

    companion object {
        fun safeValueOf(value: String?): ContactType? {
            return values().find { it.name == value }
        }
    }
}
