/*
 * Sets the item at one index to a given quantity through presenter.withQuantity. It returns a
 * state whose list is rebuilt around that index.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import java.math.BigDecimal

private class QuantityUpdate(
    private val index: Int,
    private val presenter: CreateMoneybackPresenter,
    private val quantity: BigDecimal
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        val positions: List<CreateMoneybackPresenter.State.PositionInfo> =
            state.items!!

        return state.copy(
            items = ArrayList<CreateMoneybackPresenter.State.PositionInfo>(positions.size).apply {
                // Items must be non-null and index within bounds. With size 4 and index 3, three
                // items are copied, the updated one is added, and there is no tail.
                addAll(positions.subList(0, index))
                add(presenter.withQuantity(positions[index], quantity))

                val nextIndex = index + 1
                if (nextIndex < positions.size) {
                    addAll(positions.subList(nextIndex, positions.size))
                }
            }
        )
    }
}
