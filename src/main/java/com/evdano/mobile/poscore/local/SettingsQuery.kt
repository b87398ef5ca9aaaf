/*
 * Exposes stored settings as a suspend query, passing through getSettingsOrNull's nullable result.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.SettingsDB

suspend fun DataRepository3.settingsQuery(): SettingsDB? = getSettingsOrNull()
