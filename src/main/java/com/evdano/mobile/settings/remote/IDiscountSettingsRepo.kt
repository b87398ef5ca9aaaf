/*
 * Declares discount settings: a nullable maximum discount percent and two boolean switches.
 */
package com.evdano.mobile.settings.remote

interface IDiscountSettingsRepo {
    var maxDiscountPercent: Int?
    var isCustomDiscountEnabled: Boolean
    var isOnlineDiscountCheckingRequired: Boolean
}
