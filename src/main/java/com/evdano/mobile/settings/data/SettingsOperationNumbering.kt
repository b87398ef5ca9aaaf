/*
 * Two operation numbering schemes, GLOBAL or YEARLY, as a bare enum.
 */
package com.evdano.mobile.settings.data

enum class SettingsOperationNumbering {
    GLOBAL, YEARLY
}
