/*
 * Maps the contact type between settings storage and the domain, keeping NONE as its own value in
 * both directions rather than as null.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.settings.data.SettingsContactType
import javax.inject.Inject

class SettingsContactTypeMapper @Inject constructor() {

    /**
     * Pairs are matched by identical names, and toSettings reverses this mapping exactly.
     */
    fun toDomain(settings: SettingsContactType): ContactType =
        when (settings) {
            SettingsContactType.EMAIL -> ContactType.EMAIL
            SettingsContactType.PHONE -> ContactType.PHONE
            SettingsContactType.NONE -> ContactType.NONE
        }

    fun toSettings(domain: ContactType): SettingsContactType =
        when (domain) {
            ContactType.EMAIL -> SettingsContactType.EMAIL
            ContactType.PHONE -> SettingsContactType.PHONE
            ContactType.NONE -> SettingsContactType.NONE
        }
}
