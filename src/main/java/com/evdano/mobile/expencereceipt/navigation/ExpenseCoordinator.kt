/*
 * Maps expense-feature navigation onto two controllers: navController moves between the feature's
 * screens using ExpenseRoutes strings, and fragmentNavController pops the whole feature once the
 * inner stack has nothing left to pop. The comment screen opens through the app coordinator as an
 * OpenComment event rather than a route. The unit picker hands its choice back through a
 * savedStateHandle entry that setUnitListScreenResult writes and observeUnitListScreenResult
 * reads.
 */
package com.evdano.mobile.expencereceipt.navigation

import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.evdano.mobile.comment.OpenComment
import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.navigation.IAppCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ExpenseCoordinator(
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
    private val appCoordinator: IAppCoordinator
) : IExpenseCoordinator {

    override fun openListScreen() {
        // Pops down to the list entry but keeps it, because inclusive is false, so the list ends
        // up on top.
        navController.popBackStack(ExpenseRoutes.List.route, false)
    }

    override fun openNewPositionScreen() {
        navController.navigate(ExpenseRoutes.EditorNew.route)
    }

    override fun openEditorPositionScreen(positionIndex: Int) {
        navController.navigate(ExpenseRoutes.Editor(positionIndex).route)
    }

    override fun openCommentScreen(currentComment: String) {
        appCoordinator.send(OpenComment(currentComment))
    }

    override fun openProcessingScreen(isFiscal: Boolean) {
        navController.navigate(ExpenseRoutes.Processing(isFiscal).route)
    }

    override fun openUnitListScreen(
        expensePositionType: ExpensePositionType,
        selectedUnitType: UnitType
    ) {
        navController.navigate(
            ExpenseRoutes.UnitList(
                expensePositionType,
                selectedUnitType
            ).route
        )
    }

    override fun back() {
        val popResult = navController.popBackStack()
        // False means no inner entry could be popped, so the feature itself is closed.
        if (popResult.not()) {
            finishFeatureExpense()
        }
    }

    override fun finishFeatureExpense() {
        fragmentNavController.popBackStack()
    }

    override fun setUnitListScreenResult(unitType: UnitType) {
        // Writes to the entry under the picker, which is the screen that opened it, so call this
        // before back() while the picker is still current.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            POSITION_EDITOR_UNIT_TYPE_RESULT_KEY,
            unitType
        )
    }

    override fun observeUnitListScreenResult(): Flow<UnitType> {
        // Reads from the current entry, so collect while the editor is on top; with no entry the
        // flow is empty and never emits.
        return navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<UnitType>(POSITION_EDITOR_UNIT_TYPE_RESULT_KEY)
            ?.asFlow() ?: emptyFlow()
    }

    private companion object {
        const val POSITION_EDITOR_UNIT_TYPE_RESULT_KEY = "POSITION_EDITOR_UNIT_TYPE_RESULT_KEY"
    }

}
