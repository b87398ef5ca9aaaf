/*
 * Checks that AssortmentTOListMapper turns a downloaded list response into rows for sale, using a
 * factory that holds one typed mapper per assortment kind. The test feeds in four rows and asserts
 * only on the ids and VAT rates that come out. That pins both which rows are dropped and how a
 * variant fills in a VAT it lacks.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.dto.ListResponse
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

// Downloaded assortment rows are mapped by their type before they are stored for sale
class AssortmentTOListMapperTest {

    private val metaMapper = MetaMapper()
    private val mapper = AssortmentTOListMapper(
        TypedAssortmentMapperFactory(
            BundleAssortmentMapper(metaMapper),
            ProductAssortmentMapper(metaMapper),
            ServiceAssortmentMapper(metaMapper),
            VariantAssortmentMapper(metaMapper)
        )
    )

    private fun meta(type: String, id: String) = MetaTO().also { it.type = type; it.id = id; it.idType = "native" }

    /**
     * Builds an AssortmentTO through its long positional constructor. The id doubles as the name,
     * code and barcode suffix, vat and the serial flag are the tuned fields, and product links a
     * variant to its parent row.
     */
    private fun row(type: String, id: String, vat: String?, serial: Boolean = false, product: AssortmentTO? = null) = AssortmentTO(
        meta(type, id), id, null, "name-$id", "code-$id", null, listOf("460$id"), emptyList(), null, vat,
        null, true, null, null, null, false, "pcs", false, null, null, null, null, BigDecimal.ONE, BigDecimal.ZERO,
        serial, null, null, null, null, null, null, null, null, null, null, null, product, null
    )

    @Test
    fun `serial-tracked and unknown rows are left out, and a variant without VAT takes its product's`() {
        val product = row("product", "1", "20")
        val rows = listOf(
            product,
            row("product", "2", "10", serial = true),
            row("variant", "3", null, product = product),
            row("consignment", "4", "10")
        )

        val mapped = mapper(ListResponse(MetaTO(), rows))

        assertEquals(listOf("1", "3"), mapped.map { it.id.msId })
        // Variant 3 has a null VAT and still maps to 20, the VAT of product row 1 that it points
        // to.
        assertEquals(listOf(20, 20), mapped.map { it.vat })
    }
}
