/*
 * Checks catalogue paging and marked-product sale rules against interfaces faked with
 * java.lang.reflect.Proxy: GetAssortmentsWithFoldersUC paging folders ahead of products,
 * CatalogPagingSource paging backwards from a page reopened midway, and MarkingSellProhibitedUC
 * picking the first reason a marked product may not be sold. Every call on any fake is recorded in
 * calls, which lets a test prove a decision was made without asking any dependency.
 */
package com.evdano.mobile.pos.usecase

import androidx.paging.PagingSource
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC
import com.evdano.mobile.piot.uc.IPiotStatusEspAidlUC
import com.evdano.mobile.piot.uc.IsPiotValidationNotRequiredOrReady
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.catalog.folders.GetAssortmentsWithFoldersUC
import com.evdano.mobile.pos.usecase.catalog.folders.IGetCatalogItemsUC
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalValidationNotRequiredOrReadyUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckChestnyFfdVersionRequirementsUC
import com.evdano.mobile.pos.usecase.marking.MarkingAvailability
import com.evdano.mobile.pos.usecase.marking.MarkingSellProhibitedUC
import com.evdano.mobile.pos.view.main.adapters.CatalogPagingSource
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

// The catalogue's folder browsing and the rules that decide whether a marked product may be sold
class CatalogAndMarkingRulesTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test.
     */
    private val calls = mutableListOf<String>()

    // An interface answered by `answer` (method name, arguments); suspend members get their value back directly
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls.add(m.name); answer(m.name, args ?: emptyArray())
        } as T

    /**
     * The name serves as index and as the sync id suffix, so rows can be told apart by name alone.
     */
    private fun id(n: String) = BaseId(n, "sync-$n", "product")
    private fun folder(name: String) = ProductFolder(id(name), name, name, name, null)
    private fun product(name: String, trackingType: String? = null) =
        Assortment(index = name, id = id(name), name = name, trackingType = trackingType)

    /**
     * Only the two listing calls are answered; any other repository method returns null.
     */
    private fun catalog(folders: List<ProductFolder>, products: List<Assortment>) =
        GetAssortmentsWithFoldersUC(fake<IDataRepository> { name, args ->
            when (name) {
                "getChildrenProductFolders" -> folders
                "getAssortments" -> {
                    // The fake slices products by the start and limit it is asked for, so the
                    // results show which product offset the use case computed.
                    val start = args[0] as Int; val limit = args[1] as Int
                    IDataRepository.DataPage(products.drop(start).take(limit), start, limit)
                }
                else -> null
            }
        })

    @Test
    fun foldersComeFirstInNameOrderThenProductsFillThePage() = runBlocking {
        val uc = catalog(listOf(folder("beta"), folder("Alpha"), folder("gamma")), listOf(product("p1"), product("p2"), product("p3")))

        // Offset 0 with limit 2 takes the first two of the three folders once sorted by name.
        val firstPage = uc.execute(0, 2, null)
        assertEquals(listOf("Alpha", "beta"), firstPage.data.map { (it as ProductFolder).name })

        // the page that straddles: the last folder, then products from the first one
        val secondPage = uc.execute(2, 3, null)
        // Offset 2 is gamma, the third folder, and the two remaining places take products from
        // offset 0.
        assertEquals(listOf("gamma", "p1", "p2"), secondPage.data.map { (it as? ProductFolder)?.name ?: (it as Assortment).name })
        assertEquals(3, secondPage.datasetSize)

        // the page past the folders goes on with the product after the last one shown
        assertEquals(listOf("p3"), uc.execute(5, 3, null).data.map { (it as Assortment).name })
    }

    @Test
    fun scrollingUpFromACatalogueReopenedMidwayShowsTheRowsJustAboveIt() = runBlocking {
        val products = (0 until 100).map { product("p$it") }
        // Here start and limit are the third and fourth arguments, and the page is given the full
        // count of 100 products.
        val source = CatalogPagingSource(null, null, fake<IGetCatalogItemsUC> { _, args ->
            val start = args[2] as Int; val limit = args[3] as Int
            IDataRepository.DataPage(products.drop(start).take(limit), start, products.size)
        })

        // the list reopens at row 45 with the larger first load, then scrolls up by one page of 20
        val reopened = source.load(PagingSource.LoadParams.Refresh(45, 60, false)) as PagingSource.LoadResult.Page
        // Prepending 20 rows from the refreshed page's prevKey must yield rows 45 − 20 = 25
        // through 44, just above the reopened position.
        val above = source.load(PagingSource.LoadParams.Prepend(reopened.prevKey!!, 20, false)) as PagingSource.LoadResult.Page
        assertEquals((25 until 45).map { "p$it" }, above.data.map { (it as Assortment).name })
    }

    /**
     * Every default lets a marked product sell, so each test turns off only the checks it names;
     * the PIOT check is the real IsPiotValidationNotRequiredOrReady over fakes answering null and
     * false.
     */
    private fun sellRules(
        markingEnabled: Boolean = true,
        ffd: ICheckChestnyFfdVersionRequirementsUC.Result = ICheckChestnyFfdVersionRequirementsUC.Result.FFD_1_2_OR_NOT_REQUIRED,
        paid: Boolean = true,
        chestnyLocalReady: Boolean = true
    ) = MarkingSellProhibitedUC(
        fake<ICheckChestnyFfdVersionRequirementsUC> { _, _ -> ffd },
        fake<IIsChestnyLocalValidationNotRequiredOrReadyUC> { _, _ -> chestnyLocalReady },
        fake<IIsMarkingPaymentMadeOrNotRequiredUC> { _, _ -> paid },
        fake<IMarkingSettingsRepo> { name, _ -> if (name == "isMarkingEnabled") markingEnabled else null },
        IsPiotValidationNotRequiredOrReady(
            fake<IPiotStatusEspAidlUC> { _, _ -> null },
            fake<IIsChesniiValidationRequiredUC> { _, _ -> false },
            fake<IMarkingSettingsRepo> { _, _ -> null })
    )

    @Test
    fun unmarkedGoodsAndOrderOrReturnScansSellWithoutAnyCheck() = runBlocking {
        // bread has no trackingType, so it sells even with marking disabled.
        assertEquals(MarkingAvailability.AVAILABLE, sellRules(markingEnabled = false).execute(product("bread"), null))
        // shoes are tracked and unpaid, yet in ORDER scanner mode they sell without the payment
        // check.
        assertEquals(MarkingAvailability.AVAILABLE, sellRules(paid = false).execute(product("shoes", "SHOES"), MarkingScannerMode.ORDER))
        // Neither call asked any fake, so both were decided from the product and the mode alone.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun theFirstProhibitionInPriorityOrderIsReported() = runBlocking {
        val shoes = product("shoes", "SHOES")
        // Marking disabled is reported ahead of the FFD failure.
        assertEquals(MarkingAvailability.MARKING_NOT_ENABLED,
            sellRules(markingEnabled = false, ffd = ICheckChestnyFfdVersionRequirementsUC.Result.NOT_FFD_1_2).execute(shoes, null))
        // The FFD failure is reported ahead of the unpaid marking.
        assertEquals(MarkingAvailability.PROHIBITED_NOT_FFD12,
            sellRules(ffd = ICheckChestnyFfdVersionRequirementsUC.Result.NOT_FFD_1_2, paid = false).execute(shoes, null))
        // Unpaid marking is reported ahead of the local Chestny check not being ready.
        assertEquals(MarkingAvailability.PROHIBITED_NOT_PAID, sellRules(paid = false, chestnyLocalReady = false).execute(shoes, null))
        assertEquals(MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED, sellRules(chestnyLocalReady = false).execute(shoes, null))
        // With every check passing, the product is available.
        assertEquals(MarkingAvailability.AVAILABLE, sellRules().execute(shoes, null))
    }
}
