package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.poscore.common.utils.ToStringEnumRealmDelegate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import java.util.Date

/**
 * Не использовать.
 * Все настройки перенесены в модуль data-settings, их нужно брать из репозиториев в этом модуле
 * */
@Deprecated("Не использовать. Все настройки перенесены в модуль data-settings, их нужно брать из репозиториев в этом модуле")
@RealmClass(name = SettingsRealm.NAME)
open class SettingsRealm : RealmObject() {

    companion object {
        /**
         * The stored Realm class name, independent of the Kotlin class name.
         */
        const val NAME = "Settings"

        // chestny znak

        internal const val FIELD_CHESTNY_URL = "chestnyUrl"

        internal const val FIELD_CHESTNY_AUTH = "chestnyAuth"

        /**
         * Must match the private field name chestnyValidationModeImpl, which backs
         * chestnyLocalValidationMode; renaming that field breaks queries using this constant.
         */
        internal const val FIELD_CHESTNY_VALIDATION_MODE_IMPL = "chestnyValidationModeImpl"
    }

    enum class CodeValidationMode(val apiValue: String) {

        /**
         * Продавать только проверенные по реестру ЧЗ.
         */
        VERIFIED_ONLY("CORRECT_MARKS_ONLY"),

        /**
         * Продавать даже непроверенные / просроченные, если не найдены ошибки.
         */
        IGNORE_TIMED_OUT("WITHOUT_ERRORS"),

        /**
         * Позволяем продавать всё, что считали без проверки на средствах сопровождения / в реестре.
         */
        SALE_EVERYTHING("ALL");

        companion object {

            /**
             * Null or unknown values fall back to SALE_EVERYTHING, the most permissive mode. The
             * match is on apiValue, so VERIFIED_ONLY is found by "CORRECT_MARKS_ONLY", not by its
             * name.
             */
            @JvmStatic
            fun fromApiValue(string: String?) = values().firstOrNull { it.apiValue == string } ?: SALE_EVERYTHING

        }

    }

    enum class RemoteCodeValidationMode(val apiValue: String) {

        /**
         * Продавать только проверенные по реестру ЧЗ.
         */
        CORRECT_MARKS_ONLY("CORRECT_MARKS_ONLY"),

        /**
         * Продавать даже непроверенные / просроченные, если не найдены ошибки.
         */
        WITHOUT_ERRORS("WITHOUT_ERRORS"),

        /**
         * Позволяем продавать всё, что считали без проверки на средствах сопровождения / в реестре.
         */
        ALL("ALL"),

        ALL_CHECKED("ALL_CHECKED");

        companion object {

            /**
             * Null or unknown values fall back to ALL.
             */
            @JvmStatic
            fun fromApiValue(string: String?) = values().firstOrNull { it.apiValue == string } ?: ALL

        }

    }

    enum class ChestnyLocalValidationMode(val apiValue: String) {

        /**
         * Право продавать непроверенный товар по онлайн проверке не учитываем.
         */
        ONLINE_ONLY("ONLINE"),

        /**
         * При проведении проверяем, указал ли продавец галку что нет связи.
         * Если не указал и локальная проверка отработала корректно — дадим продать.
         */
        ONLINE_AND_LOCAL("ALL");

        companion object {

            /**
             * Takes a non-null string, unlike the other parsers; an unknown value falls back to
             * ONLINE_ONLY.
             */
            @JvmStatic
            fun fromApiValue(string: String) = values().firstOrNull { it.apiValue == string } ?: ONLINE_ONLY

        }

    }

    enum class TobaccoMrpControlType(val apiValue: String) {
        USER_PRICE("USER_PRICE"),
        MRC_PRICE("MRC_PRICE"),
        SAME_PRICE("SAME_PRICE");

        companion object {

            /**
             * Null or unknown values fall back to USER_PRICE.
             */
            @JvmStatic
            fun fromApiValue(string: String?) = values().firstOrNull { it.apiValue == string } ?: USER_PRICE

        }
    }

    var operationNumbering: String? = null

    private var defaultTaxSystemImpl: String? = null

    @delegate:Ignore
    var defaultTaxSystem: TaxSystem by ToStringEnumRealmDelegate(
        stringProperty = ::defaultTaxSystemImpl,
        getter = { TaxSystem.values() },
        default = TaxSystem.FROM_KKM
    )

    private var ordersTaxSystemImpl: String? = null

    @delegate:Ignore
    var ordersTaxSystem: TaxSystem by ToStringEnumRealmDelegate(
        stringProperty = ::ordersTaxSystemImpl,
        getter = { TaxSystem.values() },
        default = TaxSystem.FROM_KKM
    )

    var fiscalType: String? = null

    var discountEnable: Boolean = false

    var isOnlineDiscount: Boolean = false

    var discountStrategy: String? = null

    var discountSettings: DiscountSettingsRealm? = null

    var cash: RealmBigDecimal

    var cashiers: RealmList<CashierRealm> = RealmList()

    /**
     * Defaults to true, unlike the other flags here, which default to false.
     */
    var allowedFreePrice: Boolean = true
    var advancePaymentSettings: AdvancePaymentSettingsRealm

    private var codeValidationModeImpl: String? = null

    @delegate:Ignore
    var codeValidationMode: CodeValidationMode by ToStringEnumRealmDelegate(
        stringProperty = ::codeValidationModeImpl,
        getter = { CodeValidationMode.values() },
        default = CodeValidationMode.SALE_EVERYTHING
    )

    var isQrPaymentEnabled: Boolean = false

    var chestnyUrl: String? = null

    var chestnyAuth: String? = null

    /**
     * Its name differs from chestnyLocalValidationMode but must stay equal to
     * FIELD_CHESTNY_VALIDATION_MODE_IMPL.
     */
    private var chestnyValidationModeImpl: String? = null

    @delegate:Ignore
    var chestnyLocalValidationMode: ChestnyLocalValidationMode by ToStringEnumRealmDelegate(
        stringProperty = ::chestnyValidationModeImpl,
        getter = { ChestnyLocalValidationMode.values() },
        default = ChestnyLocalValidationMode.ONLINE_ONLY
    )

    private var tobaccoMrcControlTypeImpl: String? = null

    @delegate:Ignore
    var tobaccoMrcControlType: TobaccoMrpControlType by ToStringEnumRealmDelegate(
        stringProperty = ::tobaccoMrcControlTypeImpl,
        getter = { TobaccoMrpControlType.values() },
        default = TobaccoMrpControlType.USER_PRICE
    )

    private var remoteCodeValidationModeImpl: String? = null

    @delegate:Ignore
    var remoteCodeValidationMode: RemoteCodeValidationMode by ToStringEnumRealmDelegate(
        stringProperty = ::remoteCodeValidationModeImpl,
        getter = { RemoteCodeValidationMode.values() },
        default = RemoteCodeValidationMode.ALL
    )

    /**
     * Требовать ли ФИО для создания контрагента.
     */
    var doRequireFioToCreateCounterparty: Boolean = false

    /**
     * Требовать ли Email для создания контрагента.
     */
    var doRequireEmailToCreateCounterparty: Boolean = false

    /**
     * Требовать ли телефон для создания контрагента.
     */
    var doRequirePhoneToCreateCounterparty: Boolean = false

    /**
     * Требовать ли дату рождение для создания контрагента.
     */
    var doRequireBirthDateToCreateCounterparty: Boolean = false

    /**
     * Требовать ли номер дисконтной карты для создания контрагента.
     */
    var doRequireDiscountCardNumberToCreateCounterparty: Boolean = false

    /**
     * Требовать ли указание пола для создания контрагента.
     */
    var doRequireSexToCreateCounterparty: Boolean = false

    /**
     * выбрали ли при проведении продажи кассира
     */
    var controlCashierChoice: Boolean = false

    /**
     * установлен ли контроль остатков для роли Расходная накладные
     */
    var controlShippingStock: Boolean = false

    var allowCreateProducts: Boolean = false

    var alwaysPrintCheck: Boolean = false

    var issueOrders: Boolean = false

    var sellReserves: Boolean = false

    /**
     * Отправлять ли всегда данные о продаже/нарушении в "честный знак".
     */
    var sendMarksToChestnyZnakOnCloud: Boolean = false

    /**
     * Отправлять ли данные о продаже/нарушении в "честный знак" согласно настройкам пользователя.
     */
    var sendMarksToChestnyZnak: Boolean = false

    /**
     * Номер последнего чека
     */
    var retailDemandLastNum: String? = null

    /**
     * Дата последнего чека
     */
    var retailDemandLastDate: Date? = null

    /**
     * Номер последнего чека для возврата
     */
    var retailSalesReturnNum: String? = null

    /**
     * Дата последнего чека для возврата
     */
    var retailSalesReturnDate: Date? = null

    /**
     * Номер последней выдачи аванса
     */
    var retailAdvanceLastNum: String? = null

    /**
     * Дата последней выдачи аванса
     */
    var retailAdvanceLastDate: Date? = null

    /**
     * Номер последней выдачи аванса для возврата
     */
    var retailAdvanceReturnNum: String? = null

    /**
     * Дата последней выдачи аванса для возврата
     */
    var retailAdvanceReturnDate: Date? = null

    /**
     * Номер последней внесении
     */
    var retailCashInLastNum: String? = null

    /**
     * Дата последней внесени
     */
    var retailCashInLastDate: Date? = null

    /**
     * Номер последней выдачи
     */
    var retailCashOutLastNum: String? = null

    /**
     * Дата последней выдачи
     */
    var retailCashOutLastDate: Date? = null

    /**
     * Номер последней смены
     */
    var retailShiftLastNum: String? = null

    /**
     * Дата последней смены
     */
    var retailShiftLastDate: Date? = null

    var priceType: String? = null

    var organization: OrganisationRealm? = null

    var syncDate: Date? = null

    var retailStoreAddress: String? = null

    var retailStoreName: String? = null

    var returnFromClosedShiftEnabled: Boolean = false

    var doValidateCodesInMinionMode: Boolean = false

    var weightBarcodeSettings: WeightBarcodeSettingsRealm? = null

    /**
     * Nullable, so an unset value is distinct from false.
     */
    var isPhonePriority: Boolean? = null

    /**
     * Cash and advance payment settings are non-null, so every new instance gets them here: zero
     * cash and default advance settings.
     */
    init {
        cash = RealmBigDecimal(BigDecimal.ZERO)
        advancePaymentSettings = AdvancePaymentSettingsRealm()
    }

    /**
     * Deletes owned child objects, and their own children first, so none are left orphaned in
     * Realm. Cash and advance payment settings are never null after init, so they need no null
     * checks; organization, discount and weight-barcode settings are optional. This object itself
     * is not deleted here, and as with any Realm deletion the call must run inside a write
     * transaction.
     */
    fun cascadeDelete() {
        cash.cascadeDelete()
        cash.deleteFromRealm()

        cashiers.forEach {
            it.cascadeDelete()
        }
        // Each cashier's children are already deleted above; this removes the cashier objects
        // themselves, not just the list links.
        cashiers.deleteAllFromRealm()

        organization?.cascadeDelete()
        discountSettings?.deleteFromRealm()
        weightBarcodeSettings?.deleteFromRealm()
        advancePaymentSettings.deleteFromRealm()
    }

}
