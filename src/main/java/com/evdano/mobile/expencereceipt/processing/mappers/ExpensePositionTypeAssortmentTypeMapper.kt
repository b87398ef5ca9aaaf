/*
 * Converts an expense position type to the matching assortment type, one to one; GOOD becomes
 * PRODUCT, and the other two keep their names.
 */
package com.evdano.mobile.expencereceipt.processing.mappers

import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType

import javax.inject.Inject

class ExpensePositionTypeAssortmentTypeMapper @Inject constructor() {

    /**
     * The when has no else branch, so a new ExpensePositionType will not compile until it is
     * mapped here.
     */
    fun toAssortmentType(expensePositionType: ExpensePositionType): AssortmentType =
        when (expensePositionType) {
            ExpensePositionType.GOOD -> AssortmentType.PRODUCT
            ExpensePositionType.SERVICE -> AssortmentType.SERVICE
            ExpensePositionType.WORK -> AssortmentType.WORK
        }
}
