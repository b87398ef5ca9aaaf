/*
 * Pairs agent kinds with numeric codes and Russian labels; every code except NONE's 0 is a
 * distinct single bit, so 1 combined with 4 gives 5.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxAgentTag(val value: Int, val text: String) {
    NONE(0, "Агентом не является"),
    BANK_PAY_AGENT(1, "Банковский платёжный агент"),
    BANK_PAY_SUB_AGENT(2, "Банковский платёжный субагент"),
    PAY_AGENT(4, "Платёжный агент"),
    PAY_SUB_AGENT(8, "Платёжный субагент"),
    ATTORNEY(16, "Поверенный"),
    COMMISSION_AGENT(32, "Комиссионер"),
    AGENT(64, "Иной агент")
}
