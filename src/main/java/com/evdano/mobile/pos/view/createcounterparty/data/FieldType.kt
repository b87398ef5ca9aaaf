package com.evdano.mobile.pos.view.createcounterparty.data

import androidx.annotation.StringRes
import com.evdano.mobile.pos.R
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * A customer-card field that settings may make required, read from State.Ready through
 * stateProperty. uiName names the field inside a list of
 * unfilled fields, uiNameStandalone when it is the only one; the name fields share one entry.
 */
enum class FieldType(
    val stateProperty: PropertyReference1Impl,
    @StringRes val uiName: Int?,
    @StringRes val uiNameStandalone: Int?
) {
    NAME(ReadyNameProperty, R.string.counterparty_field_fio, R.string.counterparty_field_fio),
    SURNAME(ReadySurnameProperty, R.string.counterparty_field_fio, R.string.counterparty_field_fio),
    PATRONYMIC_NAME(ReadyPatronymicNameProperty, R.string.counterparty_field_fio, R.string.counterparty_field_fio),
    PHONE(ReadyPhoneProperty, R.string.counterparty_field_phone, R.string.counterparty_field_phone_standalone),
    EMAIL(ReadyEmailAddressProperty, R.string.counterparty_field_email, R.string.counterparty_field_email_standalone),
    DISCOUNT_CARD(ReadyDiscountCardNumberProperty, R.string.counterparty_field_discount_card, R.string.counterparty_field_discount_card_standalone),
    DATE_OF_BIRTH(ReadyDateOfBirthStringProperty, R.string.counterparty_field_birthday, R.string.counterparty_field_birthday),
    GENDER(ReadyGenderStringProperty, R.string.counterparty_field_gender, R.string.counterparty_field_gender),
    COMMENT(ReadyCommentProperty, null, null);

    companion object {
        val nameFields = listOf(NAME, SURNAME, PATRONYMIC_NAME)

        /** Fields of which at least one must be filled for a customer to be created. */
        @get:JvmName("significantFieldsList")
        val significantFields = nameFields + listOf(PHONE, EMAIL, DISCOUNT_CARD)

        fun getSignificantFields(): List<FieldType> = significantFields
    }
}
