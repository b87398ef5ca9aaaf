/*
 * Holds a fixed set of Boolean switches in one value object, with no defaults and no logic of its
 * own, so whoever builds it must supply every flag and whoever reads it decides what each one
 * changes.
 */
package com.evdano.mobile.configuration

/**
 * Equality, hashing, toString and copy are generated from all constructor flags, so changing any
 * one with copy gives a different value. Only isReconciliationError is a var and can be flipped in
 * place. Nothing here stops several related flags, such as the install-source or
 * validation-outcome ones, from being true at the same time.
 */
data class DebugToggles(
    val isTextBarcodeInputEnabled: Boolean,
    val isKktMockEnabled: Boolean,
    val isKktMarkingValidationAllCodesSuccess: Boolean,
    val isQrMockEnabled: Boolean,
    val isSberAcquiringMockEnabled: Boolean,
    val isPbfAcquiringMockEnabled: Boolean,
    val isConnectionError: Boolean,
    val isPaymentError: Boolean,
    val isRefundError: Boolean,
    val isGetSlipError: Boolean,
    var isReconciliationError: Boolean,
    val isGetReportError: Boolean,
    val isGetLastSlipError: Boolean,
    val isChestnyLocalReady: Boolean,
    val isChestnyLocalNotReady: Boolean,
    val isChestnyLocalFailure: Boolean,
    val isChestnyValidationUnknown: Boolean,
    val isChestnyValidationDenySale: Boolean,
    val isChestnyValidationInvalid: Boolean,
    val isChestnyValidationOk: Boolean,
    val isChestnyValidationMinPrice200: Boolean,
    val isChestnyQuantityInPack10: Boolean,
    val isPiotAidlValidationErrorUnknown: Boolean,
    val isPiotAidlValidationError203: Boolean,
    val isPiotAidlValidationError400: Boolean,
    val isPiotAidlValidationError429: Boolean,
    val isPiotAidlValidationError4xx: Boolean,
    val isPiotAidlValidationError500: Boolean,
    val isPiotAidlValidationError5xx: Boolean,
    val isPiotAidlMinPrice200Rub: Boolean,
    val isPiotAidlMinPriceNull: Boolean,
    val isPiotAidlQuantityInPack10: Boolean,
    val isPiotAidlQuantityInPackNull: Boolean,
    val isPiotSDKValidationUnknown: Boolean,
    val isPiotSDKValidationDenySale: Boolean,
    val isPiotSDKValidationInvalid: Boolean,
    val isPiotSDKValidationOk: Boolean,
    val isPiotSDKValidationMinPrice100Enabled: Boolean,
    val isExpenseReceiptProcessingFail: Boolean,
    val isNotificationConfigMock1: Boolean,
    val isNotificationConfigMock2: Boolean,
    val isUnknownInstallSource: Boolean,
    val isGPlayInstallSource: Boolean,
    val isAppGalleryInstallSource: Boolean,
    val isRustoreInstallSource: Boolean
)
