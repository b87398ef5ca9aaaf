/*
 * Declares the expense feature's navigation operations, so screens can navigate without knowing
 * the controllers; the unit picker's result is sent with setUnitListScreenResult and received as a
 * Flow from observeUnitListScreenResult.
 */
package com.evdano.mobile.expencereceipt.navigation

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.posnavigation.ICoordinator
import kotlinx.coroutines.flow.Flow

interface IExpenseCoordinator : ICoordinator {
    fun openListScreen()
    fun openNewPositionScreen()
    fun openEditorPositionScreen(positionIndex: Int)
    fun openCommentScreen(currentComment: String)
    fun openProcessingScreen(isFiscal: Boolean)

    fun openUnitListScreen(expensePositionType: ExpensePositionType, selectedUnitType: UnitType)
    fun setUnitListScreenResult(unitType: UnitType)
    fun observeUnitListScreenResult(): Flow<UnitType>

    fun back()
    fun finishFeatureExpense()


}
