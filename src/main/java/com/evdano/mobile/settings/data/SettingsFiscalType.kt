/*
 * Three fiscal type constants for settings; the enum defines no behavior.
 */
package com.evdano.mobile.settings.data

enum class SettingsFiscalType {
    STANDARD,
    MASTER,
    CLOUD
}
