/*
 * Rebuilds the presenter's position list so that the position at positionIndex loses every scanned
 * tracking code found in failed.codes and gets a freshly mapped view model. Positions before and
 * after it are copied over in their original order.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

private class RemoveFailedCodesUpdate(
    private val items: List<CreateMoneybackPresenter.State.PositionInfo>,
    private val positionIndex: Int,
    private val presenter: CreateMoneybackPresenter,
    private val failed: ICreateMoneybackScreenInteractor.AddCodesFailed
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    /**
     * The list is rebuilt from the items captured at construction, not from state.items; state
     * only supplies the other fields of the returned copy. positionIndex must lie in 0 until
     * items.size, or items[positionIndex] throws.
     */
    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        val newItems = ArrayList<CreateMoneybackPresenter.State.PositionInfo>(items.size).apply {
            addAll(items.subList(0, positionIndex))

            val oldItem = items[positionIndex]
            val newRaw = oldItem.raw.fullCopy().apply {
                replaceScannedTrackingCodes(
                    scannedTrackingCodes.filterNot { code: FullTrackingCode -> failed.codes.contains(code) }
                )
            }
            // The view model is remapped from the filtered raw data but keeps the old
            // validationStatus.
            add(
                oldItem.copy(
                        item = presenter.positionVmMapper.toVm(newRaw, oldItem.item.validationStatus),
                        raw = newRaw
                )
            )

            // Appends the tail only when the edited position is not the last one, e.g. with 3
            // items and index 2 the check 3 < 3 fails and nothing more is added.
            if (positionIndex + 1 < items.size)
                addAll(items.subList(positionIndex + 1, items.size))
        }

        return state.copy(items = newItems)
    }
}
