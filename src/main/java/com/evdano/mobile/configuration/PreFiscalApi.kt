package com.evdano.mobile.configuration

/**
 * Переключатель фискального api
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PreFiscalApi
