package com.evdano.mobile.cart

import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.cart.uc.GetShortPacksListUC
import com.evdano.mobile.domain.Pack
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

// The pack dialog of the cart: the custom count first, then at most five packs
class ShortPacksListTest {

    private val packs = (1..7).map { Pack("p$it", "pack $it", BigDecimal(it * 6), null) }

    private fun ids(list: List<ProductPack>) = list.map { it.id }

    @Test
    fun `few packs are all listed after the custom count, none gives an empty list`() {
        val uc = GetShortPacksListUC()
        assertEquals(listOf("CUSTOM_COUNT_ID", "p1", "p2", "p3"), ids(uc.execute(packs.take(3), Count.Pack("p2"))))
        assertEquals(emptyList<String>(), ids(uc.execute(emptyList(), Count.Input(null))))
    }

    @Test
    fun `a long list keeps the selected pack in view`() {
        val uc = GetShortPacksListUC()
        // typed count: the first four packs
        assertEquals(listOf("CUSTOM_COUNT_ID", "p1", "p2", "p3", "p4"), ids(uc.execute(packs, Count.Input(null))))
        // selected among the first three: the fourth pack follows
        assertEquals(listOf("CUSTOM_COUNT_ID", "p1", "p2", "p3", "p4"), ids(uc.execute(packs, Count.Pack("p2"))))
        // selected further down: it takes the last place
        assertEquals(listOf("CUSTOM_COUNT_ID", "p1", "p2", "p3", "p7"), ids(uc.execute(packs, Count.Pack("p7"))))
    }
}
