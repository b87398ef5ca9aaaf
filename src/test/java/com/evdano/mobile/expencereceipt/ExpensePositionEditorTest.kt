/*
 * Drives the expense position editor the way its MVI loop does, without a screen. The actor turns
 * a Wish into a Flow of effects, and ExpensePositionEditorReducer folds those effects into the
 * next State. The actor writes saved positions to the same ExpenseRepo the test then reads.
 */
package com.evdano.mobile.expencereceipt

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.editor.mvi.Effect
import com.evdano.mobile.expencereceipt.editor.mvi.ExpensePositionEditorActor
import com.evdano.mobile.expencereceipt.editor.mvi.ExpensePositionEditorReducer
import com.evdano.mobile.expencereceipt.editor.mvi.State
import com.evdano.mobile.expencereceipt.editor.mvi.Wish
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.expencereceipt.repo.ExpenseRepo
import com.evdano.mobile.pos.common.inputfilters.AmountTextInputFilterUC
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

// Adding a position to an expense receipt: the editor checks the form and saves it
class ExpensePositionEditorTest {

    /**
     * Each test gets a fresh repo, so the receipt starts empty.
     */
    private val repo = ExpenseRepo()
    private val actor = ExpensePositionEditorActor(AmountTextInputFilterUC(), repo)

    /**
     * runBlocking collects the whole flow first, then the effects are applied in the order they
     * were emitted.
     */
    private fun State.after(effects: Flow<Effect>): Pair<State, List<Effect>> = runBlocking {
        val list = effects.toList()
        list.fold(this@after) { state, effect -> ExpensePositionEditorReducer.reduce(state, effect) } to list
    }

    private fun State.after(wish: Wish) = after(actor.act(this, wish)).first

    /**
     * A null positionIndex starts a new position rather than editing an existing one.
     */
    private fun newPosition() = State.Init(positionIndex = null).after(actor.bootstrap(State.Init(null))).first

    @Test
    fun `a new position typed in is saved to the receipt with price times quantity`() {
        val form = newPosition()
            .after(Wish.PositionNameChanged("Paper towels"))
            .after(Wish.PositionPriceChanged("12,50"))
            .after(Wish.PositionQuantityChanged("2"))
        // "12,50" uses a decimal comma; 12.50 × 2 gives the 25.00 sum checked below.
        val (_, effects) = form.after(actor.act(form, Wish.SaveButtonClicked))

        // A valid save yields only Back, which leaves the editor.
        assertEquals(listOf(Effect.Back), effects)
        val saved = repo.expenseReceipt.value.positions.single()
        assertEquals("Paper towels", saved.name)
        assertEquals(ExpensePositionType.GOOD, saved.type)
        assertEquals(UnitType.PIECE, saved.unitType)
        assertEquals(0, BigDecimal("12.50").compareTo(saved.price.rubs))
        assertEquals(0, BigDecimal("25.00").compareTo(saved.sum.rubs))
    }

    @Test
    fun `a form without a name or price, or with zero quantity, shows its errors and saves nothing`() {
        // The decrement leaves the quantity at zero, which the save below reports.
        val empty = newPosition().after(Wish.PositionQuantityDecClicked) as State.Ready
        val checked = empty.after(Wish.SaveButtonClicked) as State.Ready

        assertTrue(checked.showNameEmptyError)
        assertEquals(State.Ready.PriceInputError.EMPTY, checked.priceInputError)
        assertTrue(checked.showQuantityZeroError)

        // The increment lifts the quantity off zero, so only the zero price is left to report, and
        // it is told apart from an empty price.
        val zeroPrice = checked.after(Wish.PositionNameChanged("Tape")).after(Wish.PositionPriceChanged("0"))
            .after(Wish.PositionQuantityIncClicked).after(Wish.SaveButtonClicked) as State.Ready
        assertEquals(State.Ready.PriceInputError.ZERO, zeroPrice.priceInputError)
        assertEquals(emptyList<Any>(), repo.expenseReceipt.value.positions)
    }
}
