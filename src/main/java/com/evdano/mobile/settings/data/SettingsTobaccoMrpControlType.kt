/*
 * Three price control constants for a setting, declared inline without behavior.
 */
package com.evdano.mobile.settings.data

enum class SettingsTobaccoMrpControlType { USER_PRICE, MRC_PRICE, SAME_PRICE }
