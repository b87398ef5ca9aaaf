/*
 * Two-constant enum, ONLINE_ONLY or ONLINE_AND_LOCAL, with no fields or logic.
 */
package com.evdano.mobile.settings.data

enum class SettingsChestnyValidationType {
    ONLINE_ONLY,
    ONLINE_AND_LOCAL
}
