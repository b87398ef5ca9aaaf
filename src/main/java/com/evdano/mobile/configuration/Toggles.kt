/*
 * Holds the toggle values built into the app. FEATURE_TOGGLES turns debt refund and diagnostics on
 * and the fiscal API off. DEBUG_TOGGLES sets every debug flag to false.
 */
package com.evdano.mobile.configuration

/**
 * Display labels for grouping debug toggles. Being private top-level constants, they are visible
 * only in this file.
 */
private const val CHESTNY_LOCAL_FEATURE_GROUP = "Честный знак статус ЛМ"
private const val ESP_SDK_VALIDATION_FEATURE_GROUP = "ЕСП проверка (PiotSDK, на данный момент не используется)"
private const val ESP_VALIDATION_FEATURE_GROUP = "ЕСП проверка"
private const val EXPENSE_RECEIPT_GROUP = "Чек расхода"
private const val INSTALL_SOURCE_GROUP = "Источник установки"
private const val MOCK_ACQUIRING_FEATURE_GROUP = "Мок эквайринга"
private const val MOCK_KKT_FEATURE_GROUP = "Мок ККТ"
private const val MOCK_QR_PAYMENT = "Мок оплаты по QR"
private const val MOCK_SCANNER_FEATURE_GROUP = "Мок сканера"
private const val NOTIFICATION_CONFIG_GROUP = "Конфиг уведомлений"
private const val PIOT_VALIDATION_FEATURE_GROUP = "Наш ПиОТ проверка"

val FEATURE_TOGGLES = FeatureToggles(
    isDebtRefundEnabled = true,
    isPiotDiagnosticsEnabled = true,
    isFiscalApiEnabled = false
)

/**
 * The 45 arguments are positional, so their order must match the parameter order of DebugToggles.
 * Adding or reordering parameters means editing this list.
 */
val DEBUG_TOGGLES = DebugToggles(
    false, false, false, false, false, false, false,
    false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
    false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
    false, false, false, false, false, false, false, false,
)
