/*
 * Seven tax system constants, with FROM_KKM last; the enum holds no logic.
 */
package com.evdano.mobile.settings.data

enum class SettingsTaxSystem {
    OSN,
    USN_INCOME,
    USN_INCOME_OUTCOME,
    ESHN,
    ENVD,
    PATENT,
    FROM_KKM,
}
