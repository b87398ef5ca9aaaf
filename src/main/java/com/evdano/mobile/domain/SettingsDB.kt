package com.evdano.mobile.domain


/**
 * A null isPhonePriority means no preference, which maps to NONE.
 */
val SettingsDB.ofdPriority: ContactType
    get() = when (isPhonePriority) {
        true -> ContactType.PHONE
        false -> ContactType.EMAIL
        null -> ContactType.NONE
    }

/**
 * Every constructor argument without a default must be passed explicitly: the validation modes,
 * the six counterparty field requirements, both Chestny Znak sending flags, the tobacco MRP
 * control type and advancePayment. Adding a parameter without a default therefore breaks every
 * call site, so named arguments are the safer form. Nullable fields left at null mean the setting
 * was not given. Both tax systems start at FROM_KKM and are var. Because equals, hashCode and copy
 * cover every constructor property, reassigning one after an instance is used as a hash key or
 * compared changes the result.
 */
@Deprecated("Не использовать. Все настройки перенесены в модуль data-settings, их нужно брать из репозиториев в этом модуле")
data class SettingsDB(
        val fiscalType: String? = null,

        /**
         * Настройки сканирования штрихкодов весов
         * */
        val weightBarcodeSettings: WeightBarcodeSettings? = null,

        /**
         * Можно изменить скидку в документе
         * */
        val discountEnable: Boolean = false,

        /**
         * Настройка скидки
         * */
        val discountSettings: DiscountSettings? = null,

        /**
         * Отправлять резервы при продаже
         * */
        val sellReserves: Boolean = false,

        /**
         * Стратегия предоставления скидок
         * */
        val discountStrategy: String? = null,

        /**
         * Скрыть "Контроль отработки в отгрузке" в розничной точке
         * */
        val controlShippingStock: Boolean = false,

        /**
         * Тип цены
         * */
        val priceType: String? = null,

        /**
         * Приоритет телефона/email
         * */
        val isPhonePriority: Boolean? = null,

        /**
         * Печатать в любом случае чек, даже с нулевой скидкой/надбавкой
         * */
        val alwaysPrintCheck: Boolean = false,

        /**
         * ТСД: Проверять коды маркировки на стадии создания документов
         * */
        val doValidateCodesInMinionMode: Boolean = false,

        /**
         * Режим валидации кодов маркировки
         * */
        val codeValidationMode: Settings.CodeValidationMode,

        val isOnlineDiscount: Boolean = false,

        var defaultTaxSystem: TaxSystem = TaxSystem.FROM_KKM,

        var ordersTaxSystem: TaxSystem = TaxSystem.FROM_KKM,

        /**
         * Обязательность заполнения ФИО при создании контрагента
         */
        val doRequireFioToCreateCounterparty: Boolean,

        /**
         * Обязательность заполнения телефона при создании контрагента
         */
        val doRequirePhoneToCreateCounterparty: Boolean,

        /**
         * Обязательность заполнения email при создании контрагента
         */
        val doRequireEmailToCreateCounterparty: Boolean,

        /**
         * Обязательность заполнения даты рождения при создании контрагента
         */
        val doRequireBirthDateToCreateCounterparty: Boolean,

        /**
         * Обязательность заполнения пола при создании контрагента
         */
        val doRequireSexToCreateCounterparty: Boolean,

        /**
         * Обязательность заполнения номера дисконтной карты при создании контрагента
         */
        val doRequireDiscountCardNumberToCreateCounterparty: Boolean,

        /**
         * Включить/выключить автоматическую отправку кодов маркировки в Честный знак
         * */
        val sendMarksToChestnyZnak: Boolean,

        /**
         * Тип удалённой на стороне ТСД валидации
         */
        val remoteCodeValidationMode: Settings.RemoteCodeValidationMode,

        /**
         * Тип контроля МРЦ табачной продукции
         */
        val tobaccoMrpControlType: Settings.TobaccoMrpControlType,

        /**
         * Автоматически отправлять коды маркировки в Честный знак при отправке в фискальник
         * */
        val sendMarksToChestnyZnakOnCloud: Boolean,

        val advancePayment: AdvancePayment,

        val chestnyAuth: String? = null,
        val chestnyUrl: String? = null,
        val chestnyLocalValidationMode: Settings.ChestnyLocalValidationMode
)
