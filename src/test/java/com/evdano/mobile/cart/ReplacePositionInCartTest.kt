/*
 * Tests ReplacePositionInCartUC with hand-built collaborators. A dynamic proxy plays the cheque
 * repository: it hands out a fixed demand and captures whatever operation is stored. The stock
 * check returns a preset CheckingResult, and the reserve saver records each count it receives. The
 * assertions read the captured operation and the recorded counts, so a refused or unknown edit is
 * shown by nothing being stored or reserved.
 */
package com.evdano.mobile.cart

import com.evdano.mobile.cart.uc.CheckingResult
import com.evdano.mobile.cart.uc.ICheckIfPossibleToAddPositionUC
import com.evdano.mobile.cart.uc.IReplacePositionInCartUC.Result
import com.evdano.mobile.cart.uc.ISaveReservesUC
import com.evdano.mobile.cart.uc.ReplacePositionInCartUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.poscore.local.CreationHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal

// Editing a position of the cart: the new quantity replaces the old position in place, zero removes it, and a
// quantity the stock rules refuse leaves the cart as it was
class ReplacePositionInCartTest {

    /**
     * Last operation passed to setCurrentOperation; it stays null if the use case never saves.
     */
    private var stored: Operation? = null
    /**
     * Counts handed to the reserve saver, in call order.
     */
    private val reserved = mutableListOf<BigDecimal>()

    /**
     * Every position costs 100, and its product's index, id parts and name all come from the given
     * name.
     */
    private fun position(name: String, quantity: Int): Position {
        val product = Assortment(index = name, id = BaseId(name, "sync-$name", "product"), name = name)
        return Position(AssortmentShort(product), BigDecimal(quantity), price = BigDecimal(100), product = product)
    }

    /**
     * The proxy answers by method name. getCurrentOpAsDemandOperation returns the cart,
     * setCurrentOperation stores its argument and returns Unit, and every other call returns null.
     */
    private fun replace(cart: Operation.Demand, check: CheckingResult) = ReplacePositionInCartUC(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IChequeRepository::class.java)) { _, m, args ->
            when (m.name) {
                "getCurrentOpAsDemandOperation" -> cart
                "setCurrentOperation" -> { stored = args[0] as Operation; Unit }
                else -> null
            }
        } as IChequeRepository,
        object : ICheckIfPossibleToAddPositionUC {
            override suspend fun execute(product: Assortment, reserve: BigDecimal, count: BigDecimal) = check
        },
        object : ISaveReservesUC {
            override fun execute(assortmentId: BaseId, components: List<com.evdano.mobile.domain.BundleComponent>, count: BigDecimal, countReserve: BigDecimal) {
                reserved += count
            }
        }
    )

    @Test
    fun aNewQuantityReplacesThePositionInPlaceAndZeroRemovesIt() = runBlocking {
        val milk = position("milk", 1); val bread = position("bread", 2)
        val cart = CreationHelper.CurrentOperation.emptyDemandOperation(false, listOf(milk, bread))

        // Both calls build a fresh use case over the same cart object, so the second edit starts
        // again from milk 1 and bread 2.
        assertEquals(Result.Success, replace(cart, CheckingResult.Ok).execute(milk.id, milk.copy(_quantity = BigDecimal(3))))
        val edited = stored as Operation.Demand
        // Order is kept: the edited milk stays ahead of bread instead of being appended at the
        // end.
        assertEquals(listOf("milk", "bread"), edited.positions.map { it.product?.name })
        assertEquals(BigDecimal(3), edited.positions[0].quantity)
        assertEquals(listOf(BigDecimal(2)), reserved)

        replace(cart, CheckingResult.Ok).execute(bread.id, bread.copy(_quantity = BigDecimal.ZERO))
        assertEquals(listOf("milk"), (stored as Operation.Demand).positions.map { it.product?.name })
    }

    @Test
    fun aRefusedQuantityOrUnknownPositionLeavesTheCartAsItWas() = runBlocking {
        val milk = position("milk", 1)
        val cart = CreationHelper.CurrentOperation.emptyDemandOperation(false, listOf(milk))

        // The stock check refuses and reports 2 available; the use case passes that figure through
        // in its OutOfStock result.
        val refused = replace(cart, CheckingResult.OutOfStock(BigDecimal(2))).execute(milk.id, milk.copy(_quantity = BigDecimal(5)))
        assertEquals(BigDecimal(2), (refused as Result.OutOfStock).availableStock)
        // An id that matches no cart position gives PositionNotFound.
        assertEquals(Result.PositionNotFound, replace(cart, CheckingResult.Ok).execute("no-such-id", milk))
        // Neither the refused nor the unknown edit stored an operation or reserved any stock.
        assertNull(stored)
        assertEquals(emptyList<BigDecimal>(), reserved)
    }
}
