/*
 * Maps Advance and Demand operations to the matching OperationType value; the when has no else
 * branch.
 */
@file:JvmName("OperationTypeKt")

package com.evdano.mobile.poscore.model

fun Operation.mapToType(): OperationType {
    return when(this) {
        is Operation.Advance -> OperationType.ADVANCE
        is Operation.Demand -> OperationType.DEMAND
    }
}
