/*
 * Source-retained marker annotation; it carries no members and is absent after compilation.
 */
package com.evdano.mobile.configuration

@Retention(AnnotationRetention.SOURCE)
annotation class PreChoosePaymentScreenMvi
