/*
 * Associates each terminal operation with its numeric id; declaration order differs from id order.
 */
package com.evdano.mobile.acquiring.model

enum class Operation(val id: Int) {
    TEST(26),
    SELL(1),
    RETURN(4),
    EMERGENCY_RETURN(53),
    RECONCILIATION_OF_RESULTS(59),
    REPORT(63),
}
