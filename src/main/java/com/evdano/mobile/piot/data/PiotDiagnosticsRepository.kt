/*
 * Persists the outcome of a diagnostics run in one injected SharedPreferences instance, with one
 * key per field, using property delegates. Flags and the diagnostics date are exposed directly.
 * The connection country and the local module status are converted by the injected mappers and
 * stored as ordinals. Device details are kept under fourteen separate keys and assembled into a
 * PiotInfo only when all of them are present; assigning a PiotInfo spreads it back over those
 * keys. clear wipes every key in that preferences instance.
 */
package com.evdano.mobile.piot.data

import android.content.SharedPreferences
import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.piot.di.PiotDiagnosticsSharedPrefs
import com.evdano.mobile.piot.mappers.IpCountryMapper
import com.evdano.mobile.piot.mappers.LocalModuleStatusDomainDtoMapper
import com.evdano.mobile.piot.models.LocalModuleInfo
import com.evdano.mobile.piot.models.PiotInfo
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.dateFieldNullable
import com.evdano.mobile.pos.common.intFieldNullable
import com.evdano.mobile.pos.common.stringFieldNullable
import java.util.Date
import javax.inject.Inject

/**
 * ### Репозиторий данных о диагностики ПИОТ
 */
class PiotDiagnosticsRepository @Inject constructor(
    @PiotDiagnosticsSharedPrefs
    private val sharedPrefs: SharedPreferences,
    private val ipCountryMapper: IpCountryMapper,
    private val localModuleStatusMapper: LocalModuleStatusDomainDtoMapper
) : IPiotDiagnosticsRepository {

    /**
     * Holds the stored ordinal of the country; connectionCountry converts it to and from the
     * domain type through ipCountryMapper.
     */
    private var connectionCountryData: IpCountryData? by IpCountryDataFieldDelegate(
        OrdinalToIpCountryData, sharedPrefs, KEY_CONNECTION_COUNTRY, IpCountryDataToOrdinal
    )

    /**
     * ### Установлен ли ПИОТ в результате диагностики
     */
    override var isPiotInstalled: Boolean by booleanField(sharedPrefs, KEY_IS_PIOT_INSTALLED, false)

    /**
     * ### Отвечает ли ПИОТ в результате диагностики
     */
    override var isPiotResponding: Boolean by booleanField(sharedPrefs, KEY_IS_PIOT_RESPONDING, false)

    /**
     * ### Установлен ли Честный локальный в результате диагностики
     */
    override var isChestnyLocalInstalled: Boolean by booleanField(sharedPrefs, KEY_IS_CHESTNY_LOCAL_INSTALLED, false)

    /**
     * ### Время последней диагностики
     */
    override var lastDiagnosticsDate: Date? by dateFieldNullable(sharedPrefs, KEY_LAST_DIAGNOSTICS_DATE)

    private var tspiotId: String? by stringFieldNullable(sharedPrefs, KEY_PIOT_ID)

    private var kktSerial: String? by stringFieldNullable(sharedPrefs, KEY_PIOT_KKT_SERIAL)

    private var fnSerial: String? by stringFieldNullable(sharedPrefs, KEY_PIOT_FN_SERIAL)

    private var kktInn: String? by stringFieldNullable(sharedPrefs, KEY_PIOT_KKT_INN)

    /**
     * Passing null for both functions makes the delegate use getLong and putLong, so the timeout
     * is stored as a Long, not a string.
     */
    private var codesCheckTimeout: Long? by CodesCheckTimeoutDelegate<Long>(null, sharedPrefs, KEY_PIOT_CODES_CHECK_TIMEOUT, null)

    private var version: String? by stringFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_VERSION)

    /**
     * The status is stored as its enum ordinal, so reordering the LocalModuleStatusDto constants
     * changes which status an already stored number reads as.
     */
    private var localModuleStatusData: LocalModuleStatusDto? by LocalModuleStatusDtoFieldDelegate(
        OrdinalToLocalModuleStatusDto, sharedPrefs, KEY_LOCAL_MODULE_STATUS, LocalModuleStatusDtoToOrdinal
    )

    /**
     * Like codesCheckTimeout, stored as a raw Long under its own key.
     */
    private var lastSync: Long? by LastSyncDelegate<Long>(null, sharedPrefs, KEY_LOCAL_MODULE_LAST_SYNC, null)

    private var token: String? by stringFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_TOKEN)

    private var expDate: String? by stringFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_EXP_DATE)

    private var ip: String? by stringFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_IP)

    private var port: Int? by intFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_PORT)

    private var login: String? by stringFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_LOGIN)

    private var pass: String? by stringFieldNullable(sharedPrefs, KEY_LOCAL_MODULE_PASS)


    /**
     * ### Страна в результате диагностики
     */
    override var connectionCountry: IpCountry?
        get() = connectionCountryData?.let { ipCountryMapper.toDomain(it) }
        set(value) {
            // A null country is stored as null, which the delegate turns into removing the key.
            connectionCountryData = value?.let { ipCountryMapper.toData(it) }
        }

    /**
     * ### Объект с информацией о ПИОТе при условии отсутствии null значения в любом его поле или вложенных полях
     */
    override var piotInfo: PiotInfo?
        get() {
            // Any missing field ends the getter with null, so one absent key hides the whole
            // object. For example, after only tspiotId has been written, piotInfo still reads
            // null.
            val tspiotId = tspiotId ?: return null
            val kktSerial = kktSerial ?: return null
            val fnSerial = fnSerial ?: return null
            val kktInn = kktInn ?: return null
            val codesCheckTimeout = codesCheckTimeout ?: return null
            val version = version ?: return null
            val localModuleStatusData = localModuleStatusData ?: return null
            // If the mapper returns null for the stored status, the whole result is null as well.
            val status = localModuleStatusMapper.toDomain(localModuleStatusData) ?: return null
            val lastSync = lastSync ?: return null
            val token = token ?: return null
            val expDate = expDate ?: return null
            val ip = ip ?: return null
            val port = port ?: return null
            val login = login ?: return null
            val pass = pass ?: return null
            return PiotInfo(
                tspiotId = tspiotId,
                kktSerial = kktSerial,
                fnSerial = fnSerial,
                kktInn = kktInn,
                codesCheckTimeout = codesCheckTimeout,
                lm = LocalModuleInfo(
                    version = version,
                    status = status,
                    lastSync = lastSync,
                    token = token,
                    expDate = expDate,
                    ip = ip,
                    port = port,
                    login = login,
                    pass = pass
                )
            )
        }
        set(value) {
            // Each assignment goes through its own field delegate. A null value writes null to all
            // fourteen fields, which removes the keys of the Long and ordinal fields.
            tspiotId = value?.tspiotId
            kktSerial = value?.kktSerial
            fnSerial = value?.fnSerial
            kktInn = value?.kktInn
            codesCheckTimeout = value?.codesCheckTimeout
            version = value?.lm?.version
            // The domain status is mapped back to its stored enum only when present; otherwise
            // null is written.
            localModuleStatusData = value?.lm?.status?.let { localModuleStatusMapper.toDto(it) }
            lastSync = value?.lm?.lastSync
            token = value?.lm?.token
            expDate = value?.lm?.expDate
            ip = value?.lm?.ip
            port = value?.lm?.port
            login = value?.lm?.login
            pass = value?.lm?.pass
        }

    /**
     * ### Осуществляет сброс состояния диагностики
     */
    override fun clear() {
        // Empties every key in this preferences instance, not only those named below, and commit
        // completes the write synchronously.
        sharedPrefs.edit().clear().commit()
    }

    /**
     * These names are the keys on disk. Renaming one leaves values saved under the old name unread
     * by this repository.
     */
    private companion object {

        const val KEY_CONNECTION_COUNTRY = "connectionCountry"

        const val KEY_IS_PIOT_INSTALLED = "isPiotInstalled"

        const val KEY_IS_PIOT_RESPONDING = "isPiotResponding"

        const val KEY_IS_CHESTNY_LOCAL_INSTALLED = "isChestnyLocalInstalled"

        const val KEY_LAST_DIAGNOSTICS_DATE = "lastDiagnosticsDate"

        const val KEY_PIOT_ID = "tspiotId"

        const val KEY_PIOT_KKT_SERIAL = "piotKktSerial"

        const val KEY_PIOT_FN_SERIAL = "piotFnSerial"

        const val KEY_PIOT_KKT_INN = "piotKktInn"

        const val KEY_PIOT_CODES_CHECK_TIMEOUT = "piotCodesCheckTimeout"

        const val KEY_LOCAL_MODULE_VERSION = "localModuleVersion"

        const val KEY_LOCAL_MODULE_STATUS = "localModuleStatus"

        const val KEY_LOCAL_MODULE_LAST_SYNC = "localModuleLastSync"

        const val KEY_LOCAL_MODULE_TOKEN = "localModuleToken"

        const val KEY_LOCAL_MODULE_EXP_DATE = "localModuleExpDate"

        const val KEY_LOCAL_MODULE_IP = "localModuleIp"

        const val KEY_LOCAL_MODULE_PORT = "localModulePort"

        const val KEY_LOCAL_MODULE_LOGIN = "localModuleLogin"

        const val KEY_LOCAL_MODULE_PASS = "localModulePass"
    }
}
