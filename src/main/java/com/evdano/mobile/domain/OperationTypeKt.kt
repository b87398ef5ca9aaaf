/*
 * Maps an Operation to its OperationType tag; JvmName sets the Java-visible class name for this
 * top-level function.
 */
@file:JvmName("OperationTypeKt")

package com.evdano.mobile.domain

/**
 * The when has no else branch, so it compiles only while these three cases cover every Operation
 * subtype.
 */
fun Operation.mapToType() = when(this) {
    is Operation.Advance -> OperationType.ADVANCE
    is Operation.Demand -> OperationType.DEMAND
    is Operation.DebtRepayment -> OperationType.DEBT_REPAYMENT
}
