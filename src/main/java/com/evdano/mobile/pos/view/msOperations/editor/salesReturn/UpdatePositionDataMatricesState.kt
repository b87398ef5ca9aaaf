/*
 * Reducer that replaces the scanned tracking codes of one position with newFullCodes, tagging each
 * code with that position's tracking type. It remaps the position's view model and keeps all other
 * positions in order.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

private class UpdatePositionDataMatricesState(
    private val state: CreateMoneybackPresenter.State,
    private val positionIndex: Int,
    private val oldItem: CreateMoneybackPresenter.State.PositionInfo,
    private val newFullCodes: List<FullTrackingCode>,
    private val presenter: CreateMoneybackPresenter
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {
    /**
     * The incoming argument is not read: both the item list and the returned copy come from the
     * state captured at construction. positionIndex must be a valid index into that state's items.
     */
    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        val newItems =
            ArrayList<CreateMoneybackPresenter.State.PositionInfo>(state.items.size).apply {
                addAll(
                    state.items.subList(
                        0,
                        positionIndex
                    )
                )
                // The tracking type is read from the position currently at positionIndex in the
                // captured state, while the replacement item is built from oldItem.
                val lastPosition = state.items[positionIndex]

                val newRaw = oldItem.raw.fullCopy().apply {
                    // Every new code is rewritten with that type, so scanned codes match the
                    // position's raw trackingType rather than whatever type they were parsed with.
                    replaceScannedTrackingCodes(
                        newFullCodes.map { code -> code.withTrackingType(TrackingType.safeValueOf(lastPosition.raw.trackingType)) }
                    )
                }
                add(
                    oldItem.copy(
                        item = presenter.positionVmMapper.toVm(newRaw, oldItem.item.validationStatus),
                        raw = newRaw
                    )
                )
                // Copies the remaining positions only when the edited one is not last, e.g. size 4
                // and index 1 adds items 2 and 3.
                if (positionIndex + 1 < state.items.size)
                    addAll(state.items.subList(positionIndex + 1, state.items.size))
            }

        return state.copy(items = newItems)
    }
}
