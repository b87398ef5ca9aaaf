/*
 * Builds the marking code list state for a sale position from the editor State. Any state other
 * than Ready with validation results yields Initializing. Otherwise the assortment kind decides
 * which validation result type is accepted, and a mismatched type also yields Initializing. Both
 * branches pick the EXTENDED list view when the tracking codes state enables the chestny znak
 * view, and DEFAULT otherwise.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate

import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper
import com.evdano.pos.components.trackingcodeparser.TrackingType

import javax.inject.Inject

class SalePositionCodeListViewStateMapper @Inject constructor(
        private val codeItemMapper: CodeItemMapper
) {
    fun map(state: State): SalePositionCodeListViewState {
        if (state !is State.Ready || state.validationResults == null) return SalePositionCodeListViewState.Initializing

        // Dereferenced with !! in both branches, so a Ready state that has validation results but
        // no tracking codes state throws a NullPointerException.
        val currentCodesState = state.trackingCodesState

        return if (state.currentAssortment.isPartialDisposable()) {
            // For a partially disposable assortment only PartialDisposable data have to be mapped
            //  to viewState (otherwise return initial viewState).
            (state.validationResults as? State.Ready.IValidationResult.PartialDisposable)
                    ?.run {
                        // Partially disposable results are already code list items and go to the
                        // view unchanged.
                        SalePositionCodeListViewState.Ready(
                                state.currentAssortment.name,
                                state.currentAssortment.image?.href,
                                this.result,
                                if (currentCodesState!!.chestnyZnakViewEnabled)
                                    MarkingCodeListAdapter.ViewType.EXTENDED
                                else
                                    MarkingCodeListAdapter.ViewType.DEFAULT
                        )
                    }
                    ?: SalePositionCodeListViewState.Initializing
        } else {
            (state.validationResults as? State.Ready.IValidationResult.Default)
                    ?.run {
                        // For other assortments, CodeItemMapper combines the current codes with
                        // the Default results. It also receives hardware support, timeout
                        // acceptance, the validation requirement, price, tracking type and minimum
                        // price rules, and the last two arguments are always null and false here.
                        SalePositionCodeListViewState.Ready(
                                state.currentAssortment.name,
                                state.currentAssortment.image?.href,
                                codeItemMapper
                                        .codeListToAdapterItem(
                                                currentCodesState!!.currentCodes,
                                                this.result,
                                                state.isCodeValidationSupportedByHw,
                                                state.isTimedOutCodeAcceptable,
                                                state.isChesniiValidationRequired,
                                                state.price,
                                                TrackingType.safeValueOf(state.currentAssortment.trackingType),
                                                state.minPriceInfoTrackingRules,
                                                null,
                                                false
                                        ),
                                if (state.trackingCodesState!!.chestnyZnakViewEnabled)
                                    MarkingCodeListAdapter.ViewType.EXTENDED
                                else
                                    MarkingCodeListAdapter.ViewType.DEFAULT
                        )
                    }
                    ?: SalePositionCodeListViewState.Initializing
        }
    }
}
