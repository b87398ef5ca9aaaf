/*
 * Maps correction reasons to numeric codes and Russian labels; REGISTER is 0 and the others are
 * the single bits 1, 2, 4 and 16.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxCorrectionReason(val value: Int, val text: String) {

    REGISTER(0, "Регистрация"),
    CHANGE_FN(1, "Замена ФН"),
    CHANGE_OFD(2, "Смена ОФД"),
    CHANGE_USER_ATTR(4, "Смена реквизитов пользователя"),
    CHANGE_KKT_SETTINGS(16, "Смена настроек ККТ");
}
