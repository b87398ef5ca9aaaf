/*
 * Three contact kinds, EMAIL, PHONE or NONE, as a bare enum.
 */
package com.evdano.mobile.settings.data

enum class SettingsContactType { EMAIL, PHONE, NONE }
