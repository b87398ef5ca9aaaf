package com.evdano.mobile.pos.model

import com.evdano.mobile.poscore.model.FiscalType
import java.util.Date

/**
 * Состояние настроек.
 */
data class Settings(
    /**
     * Подключена ли ККМ.
     */
    val isKkmConnected: Boolean,
    /**
     * ККМ удалось зарегистрировать и её прошивка позволяет отправлять в неё коды маркировки.
     */
    val isCodeValidationSupportedByKkm: Boolean,
    val isMinion: Boolean,
    /**
     * Хочет ли пользователь проверять коды маркировки в режиме миниона.
     */
    val doValidateCodesInMinionMode: Boolean,
    val remoteCodeValidationMode: RemoteCodeValidationMode,
    /**
     * Режим проверки кодов маркировки.
     */
    val codeValidationMode: CodeValidationMode,
    /**
     * Версия фискальных данных.
     */
    val ffdVersion: String?,
    val ofdPriority: ContactType,
    /**
     * Всегда ли нужно печатать бумажный чек.
     */
    val alwaysPrintCheck: Boolean,
    /**
     * Указывает на то, что нумерация документов ведется каждый год заново.
     */
    val isWrappingNumbersYearly: Boolean,
    /**
     * Авономное ли в данный момент ККМ.
     */
    val isKkmAutonomous: Boolean,
    /**
     * Время последнего входа.
     */
    val lastLoginTime: Date,
    /**
     * Включен ли функционал оплаты по QR-коду.
     */
    val isQrPayEnabled: Boolean,
    /**
     * Настройки создания контрагентов (обязательность полей).
     */
    val counterpartyCreation: CounterpartyCreationSettings,
    /**
     * Режим регулирования цен на табак.
     */
    val tobaccoMrpControlType: TobaccoMrpControlType,
    /**
     * Ключ Мобильного Приложения Честный Знак.
     */
    val chestnyAuth: String?,
    /**
     * URL Мобильного Приложения Честный Знак.
     */
    val chestnyUrl: String?,
    /**
     * Режим локальной проверки кодов.
     */
    val chestnyLocalValidationMode: ChestnyLocalValidationMode,
) {
    /**
     * Local code checking mode for Chestny Znak; only ONLINE_AND_LOCAL adds a local check to the
     * online one.
     */
    enum class ChestnyLocalValidationMode {
        ONLINE_ONLY,
        ONLINE_AND_LOCAL,
    }

    /**
     * Настройки создания контрагентов.
     */
    data class CounterpartyCreationSettings(
            val doRequireFio: Boolean,
            val doRequirePhone: Boolean,
            val doRequireEmail: Boolean,
            val doRequireBirthDate: Boolean,
            val doRequireSex: Boolean,
            val doRequireDiscountCardNumber: Boolean
    )

    enum class RemoteCodeValidationMode {
        CORRECT_MARKS_ONLY,
        WITHOUT_ERRORS,
        ALL,
        WITH_ERRORS
    }

    enum class CodeValidationMode {
        VERIFIED_ONLY,
        IGNORE_TIMED_OUT,
        SALE_EVERYTHING
    }

    /**
     * Tobacco price regulation mode, stored as is; no rule in this class depends on its value.
     */
    enum class TobaccoMrpControlType {
        USER_PRICE,
        MRC_PRICE,
        SAME_PRICE
    }

    /**
     * Computed at construction from isMinion, so copy() with a different isMinion yields a
     * matching fiscal type.
     */
    val fiscalType = if (isMinion) FiscalType.CLOUD else FiscalType.STANDARD

    val doShowCodeValidationStatus : Boolean
        get() {
            if (!isMinion) return true
            return doValidateCodesInMinionMode
        }

    /**
     * Enabled when the KKM supports code validation, regardless of mode; the user's minion-mode
     * preference counts only when isMinion is true and is otherwise ignored.
     */
    fun isCodeValidationEnabled(): Boolean {
        return isCodeValidationSupportedByKkm || (isMinion && doValidateCodesInMinionMode)
    }
}
