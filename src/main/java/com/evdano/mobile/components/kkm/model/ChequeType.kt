/*
 * Enumerates cheque types, each paired with a Russian label in printable for display or printing.
 */
package com.evdano.mobile.components.kkm.model

public enum class ChequeType(public val printable: String) {
    CLOSED("Чек закрыт"),
    INCOME("Чек прихода"),
    INCOME_RETURN("Чек возврата прихода"),
    NOT_USED("Не используется"),
    OUTCOME("Чек расхода"),
    OUTCOME_RETURN("Чек возврата расхода")
}
