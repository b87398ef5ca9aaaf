/*
 * Replaces the item at one position with a prepared PositionInfo. It builds a new list, so the
 * list held by the old state is left unchanged.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class DecrementItem(
    private val position: Int,
    private val newItem: CreateMoneybackPresenter.State.PositionInfo
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        // Items must be non-null and position must be a valid index. Otherwise the !! or the list
        // access throws.
        val positions = state.items!!
        return state.copy(
            items = ArrayList<CreateMoneybackPresenter.State.PositionInfo>(positions.size).apply {
                addAll(positions.subList(0, position))
                positions[position].also {
                    add(newItem)
                }
                // Copies the items after the replaced index; e.g. with [a, b, c] and position 1,
                // the result is [a, newItem, c].
                val nextPosition = position + 1
                if (nextPosition < positions.size) {
                    addAll(positions.subList(nextPosition, positions.size))
                }
            }
        )
    }
}
