package com.evdano.mobile.configuration

/**
 * Метка кода, зависящего от переключателя isDebtRefundEnabled.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PreIsDebtRefundEnabled
