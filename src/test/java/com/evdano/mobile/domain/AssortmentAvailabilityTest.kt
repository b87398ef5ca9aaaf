/*
 * Plain JUnit checks of getAvailableQuantity and of the cheque reservation use cases, with
 * IChequeRepository stubbed through java.lang.reflect.Proxy. Helpers build items of one entity
 * type with a given stock and reserve. available always asks with 2 units held by the cheque, 1 of
 * them reserved. The reservation tests share one saved pair, which the proxy returns for every
 * call and replaces on setProductReservation.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.cart.uc.GetProductReservationUC
import com.evdano.mobile.cart.uc.SaveBundleReservesUC
import com.evdano.mobile.cart.uc.SaveGoodsReservesUC
import com.evdano.mobile.datacart.IChequeRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal

// How many units the sale screen still lets the cashier add, from the catalogue item's stock and reserve
class AssortmentAvailabilityTest {

    /**
     * Ids depend only on the type, so every product component built here shares one id.
     */
    private fun id(type: EntityType) = BaseId("ms-$type", "sync-$type", type.toString())

    private fun item(type: EntityType, stock: String, reserve: String, components: List<BundleComponent> = emptyList()) =
        AssortmentShort(Assortment(index = "i", id = id(type), name = "Item", stock = BigDecimal(stock),
            reserve = BigDecimal(reserve), components = components))

    /**
     * Goods with 10 in stock and 3 reserved, with 2 held and 1 of those reserved, give 10 − 2 − (3
     * − 1) = 6 when reserves are kept and 10 − 2 = 8 when they are not.
     */
    private fun available(item: AssortmentShort, reserveEnabled: Boolean) =
        item.getAvailableQuantity(BigDecimal("2"), BigDecimal("1"), reserveEnabled)

    @Test
    fun `goods subtract what the cheque holds and, when reserves are kept, the rest of the reserve`() {
        val goods = item(EntityType.PRODUCT, "10", "3")
        assertEquals(BigDecimal("6"), available(goods, reserveEnabled = true))
        assertEquals(BigDecimal("8"), available(goods, reserveEnabled = false))
        // 1 − 2 = −1: unlike bundles, goods are not held at zero.
        assertEquals(BigDecimal("-1"), available(item(EntityType.PRODUCT, "1", "0"), reserveEnabled = false))
    }

    @Test
    fun `a bundle of services is always available and a bundle of goods never goes below zero`() {
        val service = BundleComponent(id(EntityType.SERVICE), BigDecimal.ONE)
        val goods = BundleComponent(id(EntityType.PRODUCT), BigDecimal.ONE)
        // A bundle made only of services gives 1 even with nothing in stock.
        assertEquals(BigDecimal.ONE, available(item(EntityType.BUNDLE, "0", "0", listOf(service)), reserveEnabled = true))
        // 1 − 2 = −1 is clamped to 0 for a bundle, and the reserve of 5 plays no part without
        // reserves kept.
        assertEquals(BigDecimal.ZERO, available(item(EntityType.BUNDLE, "1", "5", listOf(service, goods)), reserveEnabled = false))
        // 5 − 2 − (2 − 1) = 2.
        assertEquals(BigDecimal("2"), available(item(EntityType.BUNDLE, "5", "2", listOf(goods)), reserveEnabled = true))
        // without reserves kept, a reserve larger than the stock does not empty the bundle
        val bundle = Assortment(index = "i", id = id(EntityType.BUNDLE), name = "Item", stock = BigDecimal("10"),
            reserve = BigDecimal("12"), components = listOf(goods))
        assertEquals(BigDecimal("8"), bundle.getAvailableQuantity(BigDecimal("2"), BigDecimal("1"), reserveEnabled = false))
    }

    @Test
    fun `a bundle in the cheque counts the bundles its held component units make`() {
        // The proxy answers any method with 6 held units, none of them reserved.
        val cheque = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IChequeRepository::class.java)) { _, _, _ ->
            IChequeRepository.ProductReservation(BigDecimal("6"), BigDecimal.ZERO)
        } as IChequeRepository
        val bundle = item(EntityType.BUNDLE, "10", "0", listOf(BundleComponent(id(EntityType.PRODUCT), BigDecimal("2"))))
        // 6 held component units at 2 per bundle make 3 bundles.
        assertEquals(BigDecimal("3"), GetProductReservationUC(cheque).execute(bundle).stock)
    }

    @Test
    fun `a bundle of goods ignores its reserve when reserves are not kept`() {
        val goods = BundleComponent(id(EntityType.PRODUCT), BigDecimal.ONE)
        // 5 − 2 = 3, whatever the reserve.
        assertEquals(BigDecimal("3"), available(item(EntityType.BUNDLE, "5", "9", listOf(goods)), reserveEnabled = false))
    }

    // a cheque repository holding one saved reservation, which the use cases read and replace
    private var saved = IChequeRepository.ProductReservation(BigDecimal("5"), BigDecimal("2"))
    /**
     * JUnit makes a new instance for each test, so saved starts again at (5, 2) every time.
     */
    private val held = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IChequeRepository::class.java)) { _, m, args ->
        if (m.name == "setProductReservation") saved = args[1] as IChequeRepository.ProductReservation
        saved
    } as IChequeRepository

    @Test
    fun `units taken off the cheque come off its unreserved units before its reserve`() {
        // Reading the pair as units held and reserved units among them, (5, 2) has 3 unreserved
        // units, so taking 1 leaves (4, 2).
        SaveGoodsReservesUC(held).execute(id(EntityType.PRODUCT), BigDecimal("-1"), BigDecimal("-1"))
        assertEquals(IChequeRepository.ProductReservation(BigDecimal("4"), BigDecimal("2")), saved)
        // (4, 2) has only 2 unreserved units, so taking 3 removes those 2 and then 1 reserved
        // unit, leaving (1, 1).
        SaveGoodsReservesUC(held).execute(id(EntityType.PRODUCT), BigDecimal("-3"), BigDecimal("-3"))
        assertEquals(IChequeRepository.ProductReservation(BigDecimal("1"), BigDecimal("1")), saved)
    }

    @Test
    fun `bundles taken off the cheque come off their components' unreserved units before the reserve`() {
        val bundle = listOf(BundleComponent(id(EntityType.PRODUCT), BigDecimal("2")))
        // One bundle of 2 units takes 2 of the 3 unreserved units, so (5, 2) becomes (3, 2).
        SaveBundleReservesUC(held).execute(bundle, BigDecimal("-1"), BigDecimal("-1"))
        assertEquals(IChequeRepository.ProductReservation(BigDecimal("3"), BigDecimal("2")), saved)
    }
}
