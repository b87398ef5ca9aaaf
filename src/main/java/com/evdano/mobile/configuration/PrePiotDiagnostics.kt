package com.evdano.mobile.configuration

/**
 * Переключатель показа информации для диагностики.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PrePiotDiagnostics
