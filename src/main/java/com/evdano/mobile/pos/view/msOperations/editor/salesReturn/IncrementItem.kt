/*
 * Raises the quantity of one item by one. It returns a state with a rebuilt list in which only
 * that index changes.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import java.math.BigDecimal

private class IncrementItem(
    private val position: Int,
    private val presenter: CreateMoneybackPresenter
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        val positions = state.items!!
        return state.copy(
            items = ArrayList<CreateMoneybackPresenter.State.PositionInfo>(positions.size).apply {
                addAll(positions.subList(0, position))
                // The new entry comes from presenter.withQuantity with the raw quantity plus one,
                // so 2 becomes 3. Items must be non-null and position must be a valid index.
                positions[position].also {
                    add(
                        presenter.withQuantity(it, it.raw.quantity.add(BigDecimal.ONE))
                    )
                }
                // Items after the changed index are copied in their original order.
                val nextPosition = position + 1
                if (nextPosition < positions.size) {
                    addAll(positions.subList(nextPosition, positions.size))
                }
            }
        )
    }
}
