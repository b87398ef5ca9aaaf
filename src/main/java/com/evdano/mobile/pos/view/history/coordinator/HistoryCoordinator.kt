/*
 * Routes a tap on a history operation to a detail screen chosen by the operation's entity type.
 * Each of five private keys names one result channel. The coordinator builds a
 * FragmentResultWrapper for each key on the history fragment and passes the same key string to the
 * destination it opens. Demand, cash in/out and sales-return viewers are opened inside their
 * wrapper's launch block. Advance and advance-refund details are navigated to directly, and debt
 * repayment is sent to the app-level coordinator as an event.
 */
package com.evdano.mobile.pos.view.history.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.configuration.FeatureToggles
import com.evdano.mobile.debt.FeatureDebtRoute
import com.evdano.mobile.debt.OpenFeatureDebt
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC
import com.evdano.mobile.pos.view.history.HistoryFragment
import com.evdano.mobile.pos.view.history.HistoryFragmentDirections
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerParams
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerParams
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

/**
 * Each key is used twice: once as the key of a wrapper below, and once as an argument to the
 * matching destination in showOperation.
 */
private const val DEMAND_KEY = "HistoryCoordinator_DEMAND_KEY"
private const val CASH_IN_OUT_KEY = "HistoryCoordinator_CASH_IN_OUT_KEY"
private const val SALES_RETURN_KEY = "HistoryCoordinator_SALES_RETURN_KEY"
private const val ADVANCE_KEY = "HistoryCoordinator_ADVANCE_KEY"
private const val ADVANCE_REFUND_KEY = "HistoryCoordinator_ADVANCE_REFUND_KEY"

class HistoryCoordinator(
    private val fragment: HistoryFragment,
    private val featureToggles: FeatureToggles,
    private val restoreBaseIdFromIndexUC: RestoreBaseIdFromIndexUC,
    private val appCoordinator: IAppCoordinator,
) : Coordinator(), IHistoryCoordinator {
    override val currentId: Int = R.id.nav_history
    /**
     * Looked up on first use rather than in the constructor, so findNavController runs against the
     * fragment as it is at that later moment.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * The private wrapper is kept so that showOperation can call launch on it; the interface sees
     * only the ResultWrapper view. The empty lambda attaches no handling to the Unit result.
     */
    private val demandViewerResultImpl = FragmentResultWrapper<Unit>(fragment, DEMAND_KEY) {}
    override val demandViewerResult: ResultWrapper<Unit> = demandViewerResultImpl
    private val cashInOutResultImpl = FragmentResultWrapper<Unit>(fragment, CASH_IN_OUT_KEY) {}
    override val cashInOutResult: ResultWrapper<Unit> = cashInOutResultImpl
    private val salesReturnResultImpl = FragmentResultWrapper<Unit>(fragment, SALES_RETURN_KEY) {}
    override val salesReturnResult: ResultWrapper<Unit> = salesReturnResultImpl
    private val advanceResultImpl = FragmentResultWrapper<Unit>(fragment, ADVANCE_KEY) {}
    override val advanceResult: ResultWrapper<Unit> = advanceResultImpl
    private val advanceRefundResultImpl = FragmentResultWrapper<Unit>(fragment, ADVANCE_REFUND_KEY) {}
    override val advanceRefundResult: ResultWrapper<Unit> = advanceRefundResultImpl

    /**
     * Показать детали операции в зависимости от ее типа.
     */
    override fun showOperation(
        sumType: SumType?,
        index: String,
        type: EntityType,
        operationNumber: String,
    ) {
        // Demand, cash and sales-return ids are built by restoreBaseIdFromIndexUC from the list
        // index and the type. The advance and debt branches pass the index through unchanged.
        // Types without a branch go to complainUnknownNavId with the current destination id, which
        // is null when the controller has no current destination.
        when (type) {
            EntityType.DEMAND -> {
                demandViewerResultImpl.launch {
                    safeNavigate(
                        HistoryFragmentDirections.showDemand(
                            DEMAND_KEY,
                            restoreBaseIdFromIndexUC.execute(index, type)
                        )
                    )
                }

            }
            // Cash in and cash out open the same viewer and report through the same key.
            EntityType.DRAWER_CASH_IN, EntityType.DRAWER_CASH_OUT -> {
                cashInOutResultImpl.launch {
                    safeNavigate(
                        HistoryFragmentDirections.showCashOperation(
                            MsCashInOutViewerParams(
                                restoreBaseIdFromIndexUC.execute(index, type),
                                CASH_IN_OUT_KEY
                            )
                        )
                    )
                }
            }
            EntityType.SALES_RETURN -> {
                salesReturnResultImpl.launch {
                    safeNavigate(
                        HistoryFragmentDirections.showSalesReturn(
                            MsSalesReturnViewerParams(
                                restoreBaseIdFromIndexUC.execute(index, type),
                                SALES_RETURN_KEY
                            )
                        )
                    )
                }
            }
            // This branch has no launch call, but the key is still passed to the destination.
            EntityType.ADVANCE -> {
                safeNavigate(
                    HistoryFragmentDirections.showAdvanceDetails(
                        index,
                        ADVANCE_KEY
                    )
                )
            }
            // The refund view is the only one that also receives operationNumber.
            EntityType.ADVANCE_RETURN -> {
                safeNavigate(
                    HistoryFragmentDirections.showAdvanceRefundDetails(
                        index,
                        operationNumber,
                        ADVANCE_REFUND_KEY
                    )
                )
            }
            // This route leaves the history graph: a repayment-detail route keyed by the raw index
            // is sent to the app coordinator, inside the lambda form of safeNavigate.
            EntityType.DEBT_REPAYMENT -> {
                safeNavigate {
                    appCoordinator.send(OpenFeatureDebt(FeatureDebtRoute.DebtRepaymentDetail(index)))
                }
            }
            else -> complainUnknownNavId(navController.currentDestination?.id)
        }
    }
}
