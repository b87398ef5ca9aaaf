/*
 * One flat tag for each Operation variant, as produced by mapToType.
 */
package com.evdano.mobile.domain

enum class OperationType {
    DEMAND, ADVANCE, DEBT_REPAYMENT
}
