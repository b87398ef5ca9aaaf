package com.evdano.mobile.configuration

/**
 * Класс конфигурации модуля, в котором хранятся параметры различных тумблеров в дефолтном состоянии.
 *
 * @param featureToggles содержит тумблеры фич.
 *
 * @param debugToggles - содержит Debug-тумблеры для тестирования.
 *
 * @param debugConfiguration - конфигурация различных параметров дебага и тестирования
 */
data class ModuleConfiguration @JvmOverloads constructor(
    val featureToggles: FeatureToggles,
    val debugToggles: DebugToggles = DEBUG_TOGGLES,
    val debugConfiguration: DebugConfiguration = DebugConfiguration(),
    val testConfiguration: TestConfiguration = TestConfiguration()
) {

    data class DebugConfiguration(
        val kktMockConfig: KktMockConfig = KktMockConfig()
    )

    /**
     * The var fields here take part in the generated equals and hashCode. Changing one after the
     * instance is put into a hash-based collection leaves it stored under a stale hash.
     */
    data class KktMockConfig(
        val deviceFfdVersion: String = "1.2",
        val fiscalFfdVersion: String = "1.2",
        /**
         * Кастомные данные ответа по коду
         */
        var codeResponseDataField: Map<String, Any>? = null,
        /**
         * Величина задержки при верифицировании кода
         */
        var verifyDelaySeconds: Long? = null,
        /**
         * Задержка в печати чека на экспенс
         */
        var expensePrintDelayMillis: Long? = null
    )

    /**
     * copy() on this data class is shallow. The new instance shares the same nested configs, so
     * setting a var on one of them shows through both instances.
     */
    data class TestConfiguration(
        val systemMockConfig: SystemMockConfig = SystemMockConfig(),
        val advanceMockConfig: AdvanceMockConfig = AdvanceMockConfig(),
        val giftCardMockConfig: GiftCardMockConfig = GiftCardMockConfig(),
        val qrPaymentMockConfig: QrPaymentMockConfig = QrPaymentMockConfig(),
        val counterpartyMockConfig: CounterpartyMockConfig = CounterpartyMockConfig(),
        val expenseMockConfig: ExpenseMockConfig = ExpenseMockConfig(),
        val markingMockConfig: MarkingMockConfig = MarkingMockConfig(),
        val syncMockConfig: SyncMockConfig = SyncMockConfig(),
        val debtMockConfig: DebtMockConfig = DebtMockConfig(),
        val togglesNotificationMockConfig: TogglesNotificationMockConfig = TogglesNotificationMockConfig()
    )

    /**
     * Стоит использовать для подмены реальных внешних источников данных, от которых зависит работа приложения
     */
    data class SystemMockConfig(
        /**
         * @deprecated use [DebugToggles.isUnknownInstallSource],
         * [DebugToggles.isGPlayInstallSource],
         * [DebugToggles.isAppGalleryInstallSource],
         * [DebugToggles.isRustoreInstallSource]
         */
        @Deprecated("use DebugToggles.isUnknownInstallSource, isGPlayInstallSource, isAppGalleryInstallSource, isRustoreInstallSource")
        val installerStore: Any? = null,

        var isWebViewAvailable: Boolean? = null,

        /**
         * Мок-версия приложения для тестирования
         */
        val mockAppVersion: String? = null
    )

    data class AdvanceMockConfig(
        var advancePaymentSettings: Any? = null
    )

    data class GiftCardMockConfig(
        var isGiftCardEnabled: Boolean? = null,
        var giftCardTO: Any? = null
    )

    /**
     * The first two flags are val and fixed at construction. The three payment and refund flags
     * are var and can be flipped on an existing instance.
     */
    data class QrPaymentMockConfig(
        /**
         * Мокировать ли настройки QR-платежа
         */
        val isQrSettingsMocked: Boolean = false,
        /**
         * Включен ли мок для создания QR-кода
         */
        val isCreateQrMockEnabled: Boolean = false,
        /**
         * Включен ли мок для успешной QR оплаты
         */
        var isQrPaymentSuccessMockEnabled: Boolean = false,
        /**
         * Включен ли мок для ожидания оплаты
         */
        var isQrPaymentProgressMockEnabled: Boolean = false,
        /**
         * Включен ли мок для успешного QR возврата
         */
        var isQrRefundSuccessMockEnabled: Boolean = false
    )

    /**
     * The nested mock states are val references, but their fields such as returnError are var, so
     * they can be changed in place.
     */
    data class CounterpartyMockConfig(
        val createCounterpartyUCConfiguration: CreateCounterpartyUCMockState = CreateCounterpartyUCMockState(),
        val createCounterpartyVerificationCodeUCConfiguration: CreateCounterpartyVerificationCodeUCMockState = CreateCounterpartyVerificationCodeUCMockState(),
        val doFakeSmsVerification: Boolean = false,
        var isLoyaltyMocked: Boolean = false,
        var recalcBonusesMockField: Any? = null
    )

    data class CreateCounterpartyUCMockState(
        val enabled: Boolean = false,
        var returnError: Boolean = false
    )

    data class CreateCounterpartyVerificationCodeUCMockState(
        val enabled: Boolean = false,
        var code: String = "",
        var messageForCashier: String? = null,
        var returnError: Boolean = false
    )

    data class ExpenseMockConfig(
        var isExpenseReceiptEnabled: Boolean? = null,
        var isExpenseReceiptMockSuccess: Boolean? = null
    )

    /**
     * The nullable Boolean flags have three states, and their null default stays distinct from an
     * explicit false.
     */
    data class MarkingMockConfig(
        val isMarkingEnabled: Boolean? = null,
        val isMarkingRuActive: Boolean? = null,
        val isESPPiotMode: Boolean? = null,
        val piotHost: String? = null,
        /**
         * Симуляция валидации кодов ЧЗ
         */
        val doFakeChesniiZnakValidation: Boolean = false,
        /**
         * мок стейта работы честного знака
         */
        var chesniiZnakStateField: Any = UNINITIALIZED,
        /**
         * мок стейта работы валидации и статуса кода честного знака на устройстве
         */
        val chestnyLocalValidationUCMockState: ChestnyLocalValidationUCMockState = ChestnyLocalValidationUCMockState(),
        val chestnyLocalStatusUCMockState: ChestnyLocalStatusUCMockState = ChestnyLocalStatusUCMockState(),
        val isChestnyZnakCodeVerificationEnabled: Boolean = false,
        val isChestnyLocalValidationEnabled: Boolean? = null,
        /**
         * Конфиг для мока PIOT SDK
         */
        val piotSDKMockConfig: PiotSDKMockConfig = PiotSDKMockConfig(),
        /**
         * Конфиг для мока сервиса ЕСП ПИОТ через AIDL
         */
        val piotEspAidlMockConfig: PiotEspAidlMockConfig = PiotEspAidlMockConfig(),
        val cloudCodeValidationMockState: CloudCodeValidationMockState = CloudCodeValidationMockState(),
        val isOtpMinPriceTrackingRuleEnabled: Boolean = false
    )

    /**
     * Конфиг для мока PIOT SDK
     */
    data class PiotSDKMockConfig(
        val isEnabled: Boolean = false,
        val okCodes: List<String> = emptyList(),
        val invalidCodes: List<String> = emptyList(),
        val unknownCodes: List<String> = emptyList(),
        val denySaleCodes: List<String> = emptyList(),
        val minPriceForCodes: Map<String, String> = emptyMap()
    )

    /**
     * Конфиг для мока сервиса ЕСП ПИОТ через AIDL
     */
    data class PiotEspAidlMockConfig(
        val isEnabled: Boolean = false,
        val okCodes: List<String> = emptyList(),
        val invalidCodes: List<String> = emptyList(),
        val unknownCodes: List<String> = emptyList(),
        val denySaleCodes: List<String> = emptyList(),
        val minPriceForCodes: Map<String, Int> = emptyMap(),
        val isStatusConnected: Boolean = true,
        val isDeviceMocked: Boolean = false
    )

    data class ChestnyLocalStatusUCMockState(
        val enabled: Boolean = false,
        var returnError: Boolean = false
    )

    data class ChestnyLocalValidationUCMockState(
        val enabled: Boolean = false,
        var errorMarkings: List<String> = emptyList()
    )

    /**
     * Unlike ChestnyLocalValidationUCMockState, errorMarkings here is val, so a different list
     * needs a new instance built with copy().
     */
    data class CloudCodeValidationMockState(
        val enabled: Boolean = false,
        val errorMarkings: List<String> = emptyList()
    )

    data class SyncMockConfig(
        var deletedEntityNotAllowingUploadField: Any? = null
    )

    data class DebtMockConfig(
        var isDebtPaymentEnabled: Boolean? = null
    )

    data class TogglesNotificationMockConfig(
        var showTogglesNotification: Boolean = false
    )

    /**
     * Default for chesniiZnakStateField. That field's type is non-null Any, so "no mock state
     * given" needs a value of its own. The object is private, so only code inside
     * ModuleConfiguration can name it.
     */
    private object UNINITIALIZED
}
