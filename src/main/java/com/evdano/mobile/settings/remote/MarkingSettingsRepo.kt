/*
 * Implements IMarkingSettingsRepo on one injected SharedPreferences. Boolean and nullable string
 * settings use the booleanField and stringFieldNullable delegates. Each enum setting lives in a
 * private Enum<*> property built from its own delegate, deserializer and serializer. The public
 * enum properties convert between domain types and the settings-layer enums through the injected
 * mappers, casting the delegate's Enum<*> on each read. Every property reads and writes
 * preferences directly, so no value is cached in this class.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.data.PiotModeSettings
import com.evdano.mobile.settings.data.SettingsChestnyValidationMode
import com.evdano.mobile.settings.data.SettingsChestnyValidationType
import com.evdano.mobile.settings.data.SettingsKkmValidationMode
import com.evdano.mobile.settings.data.SettingsTobaccoMrpControlType
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import com.evdano.mobile.settings.mappers.SettingsChestnyValidationModeMapper
import com.evdano.mobile.settings.mappers.SettingsChestnyValidationTypeMapper
import com.evdano.mobile.settings.mappers.SettingsKkmValidationModeMapper
import com.evdano.mobile.settings.mappers.SettingsPiotModeMapper
import com.evdano.mobile.settings.mappers.SettingsTobaccoMrpControlTypeMapper
import javax.inject.Inject

class MarkingSettingsRepo @Inject constructor(
        @SettingsSharedPrefs
        sharedPrefs: SharedPreferences,
        private val kkmValidationModeMapper: SettingsKkmValidationModeMapper,
        private val chestnyValidationModeMapper: SettingsChestnyValidationModeMapper,
        private val chestnyValidationTypeMapper: SettingsChestnyValidationTypeMapper,
        private val tobaccoMrpControlTypeMapper: SettingsTobaccoMrpControlTypeMapper,
        private val settingsPiotModeMapper: SettingsPiotModeMapper
) : IMarkingSettingsRepo {

    /**
     * SELL_EVERYTHING goes both to the delegate, for a missing key, and to the deserializer, for
     * an ordinal that matches no constant, so both cases give the same result.
     */
    private var settingsKktValidationMode by KkmValidationModeDelegate(
        preferences = sharedPrefs,
        tag = "kktValidationMode",
        defaultValue = SettingsKkmValidationMode.SELL_EVERYTHING,
        deserialize = KkmValidationModeDeserializer(SettingsKkmValidationMode.SELL_EVERYTHING),
        serialize = KkmValidationModeSerializer
    )

    /**
     * ALL covers both the missing-key case and the unknown-ordinal case for this setting.
     */
    private var settingsChestnyValidationMode by ChestnyValidationModeDelegate(
        preferences = sharedPrefs,
        tag = "chestnyValidationMode",
        defaultValue = SettingsChestnyValidationMode.ALL,
        deserialize = ChestnyValidationModeDeserializer(SettingsChestnyValidationMode.ALL),
        serialize = ChestnyValidationModeSerializer
    )

    /**
     * ONLINE_ONLY covers both the missing-key case and the unknown-ordinal case for this setting.
     */
    private var settingsChestnyValidationType by ChestnyValidationTypeDelegate(
        preferences = sharedPrefs,
        tag = "chestnyValidationType",
        defaultValue = SettingsChestnyValidationType.ONLINE_ONLY,
        deserialize = ChestnyValidationTypeDeserializer(SettingsChestnyValidationType.ONLINE_ONLY),
        serialize = ChestnyValidationTypeSerializer
    )

    /**
     * The key string tobaccoMrcControlType is what gets saved; changing it would stop the delegate
     * from finding values saved under the old key, and it would return USER_PRICE instead.
     */
    private var settingsTobaccoMrcControlType by TobaccoMrpControlTypeDelegate(
        preferences = sharedPrefs,
        tag = "tobaccoMrcControlType",
        defaultValue = SettingsTobaccoMrpControlType.USER_PRICE,
        deserialize = TobaccoMrpControlTypeDeserializer(SettingsTobaccoMrpControlType.USER_PRICE),
        serialize = TobaccoMrpControlTypeSerializer
    )

    override var isChestnyValidationRequired : Boolean
        by booleanField(sharedPrefs, "isChestnyValidationRequired", false)

    override var chestnyLocalAuth: String? by stringFieldNullable(sharedPrefs, "chestnyLocalAuth")

    override var chestnyLocalUrl: String? by stringFieldNullable(sharedPrefs, "chestnyLocalUrl")

    override var isChestnyValidationForCloudRequired : Boolean
        by booleanField(sharedPrefs, "isChestnyValidationForCloudRequired", false)

    override var isValidationForCloudRequired : Boolean
        by booleanField(sharedPrefs, "isValidationForCloudRequired", false)

    override var isMarkingEnabled: Boolean
            by booleanField(sharedPrefs, "isMarkingEnabled", false)

    /**
     * NONE covers both the missing-key case and the unknown-ordinal case for the stored piot mode.
     */
    private var settingsPiotMode by PiotModeDelegate(
        preferences = sharedPrefs,
        tag = "piotMode",
        defaultValue = PiotModeSettings.NONE,
        deserialize = PiotModeDeserializer(PiotModeSettings.NONE),
        serialize = PiotModeSerializer
    )

    override var piotHost : String? by stringFieldNullable(sharedPrefs, "piotHost")

    override var kktValidationMode: Settings.CodeValidationMode
        get() = kkmValidationModeMapper.toDomain(settingsKktValidationMode as SettingsKkmValidationMode)
        set(value) {
            // The delegate stores the mapped value's ordinal, so each assignment is one
            // preferences edit.
            settingsKktValidationMode = kkmValidationModeMapper.toSettings(value)
        }

    /**
     * This uses the same read path as kktValidationMode; the cast holds because the delegate's
     * default and the deserializer both yield SettingsChestnyValidationMode.
     */
    override var chestnyValidationMode: Settings.RemoteCodeValidationMode
        get() = chestnyValidationModeMapper.toDomain(settingsChestnyValidationMode as SettingsChestnyValidationMode)
        set(value) {
            settingsChestnyValidationMode = chestnyValidationModeMapper.toSettings(value)
        }

    /**
     * The cast holds because ChestnyValidationTypeDeserializer and the ONLINE_ONLY default are
     * both SettingsChestnyValidationType.
     */
    override var chestnyValidationType: Settings.ChestnyLocalValidationMode
        get() = chestnyValidationTypeMapper.toDomain(settingsChestnyValidationType as SettingsChestnyValidationType)
        set(value) {
            settingsChestnyValidationType = chestnyValidationTypeMapper.toSettings(value)
        }

    /**
     * The cast holds because TobaccoMrpControlTypeDeserializer and the USER_PRICE default are both
     * SettingsTobaccoMrpControlType.
     */
    override var tobaccoMrcControlType: Settings.TobaccoMrpControlType
        get() = tobaccoMrpControlTypeMapper.toDomain(settingsTobaccoMrcControlType as SettingsTobaccoMrpControlType)
        set(value) {
            settingsTobaccoMrcControlType = tobaccoMrpControlTypeMapper.toSettings(value)
        }

    /**
     * The domain type here is PiotMode rather than a Settings member; the read cast and write path
     * are the same as for the other enum settings.
     */
    override var piotMode: PiotMode
        get() = settingsPiotModeMapper.toDomain(settingsPiotMode as PiotModeSettings)
        set(value) {
            settingsPiotMode = settingsPiotModeMapper.toSettings(value)
        }

}
