/*
 * Lists the tax systems an OrangeBox device can be set to, each with a single-bit code value and a
 * Russian display label.
 */
package com.evdano.mobile.components.kkm.orangebox.types

internal enum class OrangeBoxTaxCode(val value: Int, val text: String) {
    COMMON(0x01, "Общая"),
    SIMPLIFIED(0x02, "Упрощённая Доход"),
    SIMPLIFIED_WITH_EXPENSE(0x04, "Упрощённая Доход минус Расход"),
    ENVD(0x08, "Единый налог на вмененный доход"),
    COMMON_AGRICULTURAL(0x10, "Единый сельскохозяйственный налог"),
    PATENT(0x20, "Патентная система налогообложения")
}
