package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.enumField
import com.evdano.mobile.settings.data.SettingsContactType
import com.evdano.mobile.settings.data.SettingsFiscalType
import com.evdano.mobile.settings.data.SettingsTaxSystem
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import com.evdano.mobile.settings.mappers.SettingsContactTypeMapper
import com.evdano.mobile.settings.mappers.SettingsFiscalTypeMapper
import com.evdano.mobile.settings.mappers.SettingsTaxSystemMapper
import javax.inject.Inject

class FiscalSettingsRepo @Inject constructor(
        @SettingsSharedPrefs sharedPrefs: SharedPreferences,
        private val fiscalTypeMapper: SettingsFiscalTypeMapper,
        private val contactTypeMapper: SettingsContactTypeMapper,
        private val taxSystemMapper: SettingsTaxSystemMapper
) : IFiscalSettingsRepo {

    /**
     * The string literals name the stored entries. Renaming one would stop the property from
     * reading values saved under the old name.
     */
    private var settingsFiscalType by sharedPrefs.enumField("fiscalType", SettingsFiscalType.STANDARD)
    private var settingsContactTypeToSendToOfd by sharedPrefs.enumField("contactTypeToSendToOfd", SettingsContactType.NONE)
    /**
     * The default and orders tax systems are separate entries with the same FROM_KKM default and
     * the same mapper. They only differ once one of them is set.
     */
    private var settingsDefaultTaxSystem by sharedPrefs.enumField("defaultTaxSystem", SettingsTaxSystem.FROM_KKM)
    private var settingsOrdersTaxSystem by sharedPrefs.enumField("ordersTaxSystem", SettingsTaxSystem.FROM_KKM)

    override var fiscalType: FiscalType
        get() = fiscalTypeMapper.toDomain(settingsFiscalType)
        set(value) {
            // The domain value is converted before storing, so only settings-enum values reach the
            // delegate.
            settingsFiscalType = fiscalTypeMapper.toSettings(value)
        }
    override var contactTypeToSendToOfd: ContactType
        get() = contactTypeMapper.toDomain(settingsContactTypeToSendToOfd)
        set(value) {
            settingsContactTypeToSendToOfd = contactTypeMapper.toSettings(value)
        }

    override var defaultTaxSystem: TaxSystem
        get() = taxSystemMapper.toDomain(settingsDefaultTaxSystem)
        set(value) {
            settingsDefaultTaxSystem = taxSystemMapper.toSettings(value)
        }

    override var ordersTaxSystem: TaxSystem
        get() = taxSystemMapper.toDomain(settingsOrdersTaxSystem)
        set(value) {
            settingsOrdersTaxSystem = taxSystemMapper.toSettings(value)
        }

    /**
     * A Boolean needs no translation, so this property reads and writes the preference directly,
     * with false as its default.
     */
    override var isReceiptPrintingRequired: Boolean
            by sharedPrefs.booleanField("isReceiptPrintingRequired", false)
}
