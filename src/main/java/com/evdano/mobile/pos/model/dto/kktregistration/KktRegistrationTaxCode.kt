/*
 * Lists the tax systems with display labels; codes double from 1 to 32, so SIMPLIFIED combined
 * with PATENT gives mask 34.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

enum class KktRegistrationTaxCode(val value: Int, val text: String) {
    COMMON(1, "Общая"),
    SIMPLIFIED(2, "Упрощённая Доход"),
    SIMPLIFIED_WITH_EXPENSE(4, "Упрощённая Доход минус Расход"),
    ENVD(8, "Единый налог на вмененный доход"),
    COMMON_AGRICULTURAL(16, "Единый сельскохозяйственный налог"),
    PATENT(32, "Патентная система налогообложения")
}
