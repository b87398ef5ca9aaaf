/*
 * Tests the local catalogue store through Realm's default instance. Each test starts from an
 * emptied store and writes domain Assortment objects through AssortmentMapper in one transaction.
 * It then reads Realm rows back, either by querying nested barcode and pack fields or by index.
 * Stock changes come from the top-level updateBundleStocks function and from StockCalc2 running
 * inside the caller's transaction. The test then checks the stored bundle's stock and empty flag.
 * Every test uses the same named Realm configuration, so emptyStore has to run first or rows would
 * carry over between tests.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Alcohol
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.Image
import com.evdano.mobile.domain.NameValue
import com.evdano.mobile.domain.Pack
import com.evdano.mobile.domain.SalesPrice
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.poscore.common.mappers.AlcoholMapper
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.BundleComponentMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.ImageMapper
import com.evdano.mobile.poscore.common.mappers.NameValueMapper
import com.evdano.mobile.poscore.common.mappers.PackMapper
import com.evdano.mobile.poscore.common.mappers.SalesPriceMapper
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.math.BigDecimal

// The catalogue kept in the local store (the in-memory Realm replacement): found by a scanned barcode, and
// bundle stock updated after a sync or a return
class AssortmentStoreTest {

    private val idMapper = IdMapper()
    /**
     * The one IdMapper instance goes both straight into AssortmentMapper and into
     * BundleComponentMapper, so product ids and component ids pass through the same mapper.
     */
    private val mapper = AssortmentMapper(idMapper, SalesPriceMapper(), ImageMapper(), PackMapper(),
        BundleComponentMapper(idMapper), NameValueMapper(), AlcoholMapper())

    /**
     * Both id parts come from n, so id("product", 1) gives ms1 and sync1 of type product; the
     * tests take each item's index from generateIndex on this id.
     */
    private fun id(type: String, n: Int) = BaseId("ms$n", "sync$n", type)

    @Before
    fun emptyStore() {
        // Setting the default configuration here means every later getDefaultInstance call in the
        // test opens this named store.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("assortment-store-test.db").build())
        // Deleting every object in one transaction before each test means earlier tests' products
        // and bundles can't match these queries.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    /**
     * Maps each item to its Realm model and writes them all in one transaction; insertOrUpdate
     * replaces a row with the same primary key rather than failing on the duplicate.
     */
    private fun store(vararg items: Assortment) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { r -> items.forEach { r.insertOrUpdate(mapper.toRealm(it)) } }
    }

    @Test
    fun `a product kept through the mapper is found by its barcode or pack barcode and reads back unchanged`() {
        val beer = Assortment(
            index = id("product", 1).generateIndex(), id = id("product", 1), name = "Beer", code = "17",
            barcodes = listOf("4600000000017"), salesPrice = listOf(SalesPrice(BigDecimal("150"), "retail")),
            vat = 20, uom = "pcs", paymentItemType = "GOOD", stock = BigDecimal("12"), reserve = BigDecimal("2"),
            image = Image("h", "m", "t"), article = "B-1",
            alcohol = Alcohol(true, 500, BigDecimal("0.5"), BigDecimal("4.7")), trackingType = "BEER_ALCOHOL",
            partialDisposal = true, attributes = listOf(NameValue("Colour", "Dark")),
            packs = listOf(Pack("pack1", "Six", BigDecimal("6"), "4600000000024"))
        )
        // The second product copies beer but with its own index, id and barcode and no packs, so
        // it must match neither query below.
        store(beer, beer.copy(index = "other", id = id("product", 2), barcodes = listOf("4600000000031"), packs = emptyList()))

        Realm.getDefaultInstance().use { realm ->
            val byBarcode = realm.where(AssortmentRealm::class.java).equalTo("barcodes.value", "4600000000017").findAll()
            // copyFromRealm detaches the row before mapping, and single fails if the barcode
            // matched zero rows or more than one.
            assertEquals(beer, mapper.toDomain(realm.copyFromRealm(byBarcode.single())))
            val byPack = realm.where(AssortmentRealm::class.java).equalTo("packs.barcode", "4600000000024").findAll()
            // The pack's barcode must lead back to the owning product and to no other.
            assertEquals(listOf(beer.index), byPack.map { it.index })
        }
    }

    @Test
    fun `a bundle's stock update stores the new stock and the empty flag`() {
        // The bundle starts with stock 4 and one component needed twice, so the checks below show
        // both the stock change and the components surviving it.
        val bundle = Assortment(index = "bundle", id = id("bundle", 3), name = "Set", paymentItemType = "GOOD", stock = BigDecimal("4"),
            components = listOf(BundleComponent(id("product", 1), BigDecimal("2"))))
        store(bundle)

        // updateBundleStocks suspends, hence runBlocking; it is given the bundle's index, zero
        // stock and true for the empty flag.
        runBlocking { updateBundleStocks("bundle", BigDecimal.ZERO, true) }

        Realm.getDefaultInstance().use { realm ->
            val stored = mapper.toDomain(realm.copyFromRealm(realm.where(AssortmentRealm::class.java).equalTo("index", "bundle").findFirst()!!))
            // signum is compared instead of equals so that 0 and 0.00 both pass.
            assertEquals(0, stored.stock.signum())
            assertTrue(stored.isEmptyFlag)
            assertEquals(bundle.components, stored.components)
        }
    }

    @Test
    fun `returning a bundle's component restocks the bundle only as far as its sold-out component allows`() {
        val bundleId = id("bundle", 3)
        // Cup is sold out; both products list the bundle in their bundles field, which links them
        // back to it.
        val cup = Assortment(index = id("product", 1).generateIndex(), id = id("product", 1), name = "Cup", paymentItemType = "GOOD",
            stock = BigDecimal.ZERO, bundles = listOf(bundleId))
        val saucer = Assortment(index = id("product", 2).generateIndex(), id = id("product", 2), name = "Saucer", paymentItemType = "GOOD",
            stock = BigDecimal("4"), bundles = listOf(bundleId))
        // The set needs one cup and one saucer, so the zero-stock cup alone should keep the set at
        // zero.
        store(cup, saucer, Assortment(index = "bundle", id = bundleId, name = "Set", paymentItemType = "GOOD",
            components = listOf(BundleComponent(cup.id, BigDecimal.ONE), BundleComponent(saucer.id, BigDecimal.ONE))))
        // Only StockCalc2 reads these settings.
        val settings = SettingsDB(codeValidationMode = Settings.CodeValidationMode.SALE_EVERYTHING,
            doRequireFioToCreateCounterparty = false, doRequirePhoneToCreateCounterparty = false, doRequireEmailToCreateCounterparty = false,
            doRequireBirthDateToCreateCounterparty = false, doRequireSexToCreateCounterparty = false,
            doRequireDiscountCardNumberToCreateCounterparty = false, sendMarksToChestnyZnak = false,
            remoteCodeValidationMode = Settings.RemoteCodeValidationMode.ALL, tobaccoMrpControlType = Settings.TobaccoMrpControlType.USER_PRICE,
            sendMarksToChestnyZnakOnCloud = false, advancePayment = AdvancePayment.Disabled,
            chestnyLocalValidationMode = Settings.ChestnyLocalValidationMode.ONLINE_ONLY)

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                val returned = r.where(AssortmentRealm::class.java).equalTo("index", saucer.index).findFirst()
                // Worked case: returning one saucer lifts its stock from 4 to 5, enough for five
                // sets, but the cup allows 0, so the test expects the set to stay at 0.
                StockCalc2(r, settings).assortmentDelete(returned, BigDecimal.ONE, BigDecimal.ZERO)
            }
            // The bundle is read after the transaction has committed, from the same open instance.
            val set = realm.where(AssortmentRealm::class.java).equalTo("index", "bundle").findFirst()!!
            // The Realm model wraps its stock, so the BigDecimal is reached through value.
            assertEquals(0, set.stock.value.signum())
            assertTrue(set.isEmptyFlag)
        }
    }
}
