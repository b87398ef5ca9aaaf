/*
 * Maps receipt kinds to codes with Russian labels; codes skip 0, 5 and 6, then jump to 19 for
 * correction.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxReceiptTypes(val value: Int, val text: String) {

    SELL(1, "Приход"),
    BUY(2, "Расход"),
    SELL_REFUND(3, "Возврат прихода"),
    BUY_REFUND(4, "Возврат расхода"),
    PAY_IN(7, "Внесение"),
    PAY_OUT(8, "Изъятие"),
    NON_FISCAL(9, "Нефискальный"),
    CORRECTION(19, "Чек коррекции");
}
