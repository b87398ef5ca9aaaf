/*
 * Returns the stored settings, or null when none are stored.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.SettingsDB

suspend fun DataRepository2.loadSettings(): SettingsDB? = getSettingsOrNull()
