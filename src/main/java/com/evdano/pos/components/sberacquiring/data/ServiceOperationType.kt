/*
 * Maps each service operation to its single-character string code.
 */
package com.evdano.pos.components.sberacquiring.data

enum class ServiceOperationType(val code: String) {
    RECONCILIATION_OF_RESULTS("2"),
    SERVER_TEST("3"),
    BANK_HOST_TEST("4"),
    REPORT("5"),
    APPLICATION_MENU("C")
}
