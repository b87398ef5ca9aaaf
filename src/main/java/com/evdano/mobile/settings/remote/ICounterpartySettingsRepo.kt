/*
 * Declares which counterparty fields are required, as one mutable boolean flag per field.
 */
package com.evdano.mobile.settings.remote

interface ICounterpartySettingsRepo {
    var isBirthDateRequired: Boolean
    var isDiscountCardNumberRequired: Boolean
    var isEmailRequired: Boolean
    var isFioRequired: Boolean
    var isGenderRequired: Boolean
    var isPhoneRequired: Boolean
}
