/*
 * The first test writes state and feed changes straight through the module's own container and
 * reads the results back through module.check, covering storage and checking without the network.
 * The second builds a fresh container from localModule and networkModule and points its one URL at
 * an in-process HTTP server. It then holds one feed's page on a latch and watches
 * LoadDatabase.loading during and after a run in which the settings load fails.
 */
package ru.calrera.local_module

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.calrera.local_module.interactor.SaveBlockedGtinInteractor
import ru.calrera.local_module.interactor.SaveConfigurationInteractor
import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.network.LoadDatabase
import ru.calrera.local_module.network.networkModule
import ru.calrera.local_module.network.entity.BlockedCisChanges
import ru.calrera.local_module.network.entity.BlockedGtinChanges
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository
import ru.calrera.local_module.usecase.SaveBlockedMarksUseCase

/**
 * Checking a mark in the local module, through its own container: not ready answers an error
 * code; once ready, a code from the blocked-code feed, or one whose GTIN is blocked, is blocked,
 * and a deletion in the feed lifts the block.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalModuleCheckTest {

    /**
     * The three codes share the serial after AI 21 and differ only in the last digit of the
     * 14-digit GTIN after AI 01: 1, 2 and 3.
     */
    private val blockedCis = "0104600000000001215abcdefghijk"
    private val freeCis = "0104600000000002215abcdefghijk"
    private val gtinBlockedCis = "0104600000000003215abcdefghijk"

    /**
     * A deletion carries no document body; a null deleted flag is treated here like false and gets
     * a body with revision 1-a.
     */
    private fun cisChange(id: String, deleted: Boolean?) = BlockedCisChanges(
        seq = "1", id = id, changes = listOf(BlockedCisChanges.Change("1-a")),
        doc = if (deleted == true) null else BlockedCisChanges.Doc(id, "1-a", null, null, 1),
        deleted = deleted
    )

    @Test
    fun blockedCodesAndGtinsAnswerBlockedOnlyWhenReady() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val module = LocalModuleChestnyZnak.getInstance(context, File(context.filesDir, "lm_test"))
        val di = module.diContainer

        // Before the stored state is READY, check answers 4045 even for a code that no feed
        // blocks.
        assertEquals(4045, module.check(freeCis).code)

        di.get<SaveConfigurationInteractor>().saveState(LocalModuleState.READY)
        di.get<SaveBlockedMarksUseCase>().saveBlockedMarks(listOf(cisChange(blockedCis, null)), "1")
        // Blocks GTIN 04600000000003, so gtinBlockedCis is blocked without any entry of its own in
        // the code feed.
        di.get<SaveBlockedGtinInteractor>().saveBlockedGtin(
            listOf(
                BlockedGtinChanges(
                    "2", "04600000000003", listOf(BlockedGtinChanges.Change("1-b")),
                    BlockedGtinChanges.Doc("04600000000003", "1-b", null, null, 1, null), null
                )
            ), "2"
        )

        val blocked = module.check(blockedCis)
        // Once the module is ready, a check answers code 0 with one entry for the checked mark,
        // and that entry carries the GTIN read from the mark.
        assertEquals(0, blocked.code)
        assertTrue(blocked.codes.single().isBlocked)
        assertEquals("04600000000001", blocked.codes.single().gtin)
        assertFalse(module.check(freeCis).codes.single().isBlocked)
        assertTrue(module.check(gtinBlockedCis).codes.single().isBlocked)

        // A change for the same id that is marked deleted removes the earlier block.
        di.get<SaveBlockedMarksUseCase>().saveBlockedMarks(listOf(cisChange(blockedCis, true)), "3")
        assertFalse(module.check(blockedCis).codes.single().isBlocked)

        // A change that comes without its document body, and is not a deletion, blocks the code.
        val bodilessCis = "0104600000000004215abcdefghijk"
        di.get<SaveBlockedMarksUseCase>().saveBlockedMarks(
            listOf(BlockedCisChanges("4", bodilessCis, listOf(BlockedCisChanges.Change("1-c")), null, null)), "4"
        )
        assertTrue(module.check(bodilessCis).codes.single().isBlocked)
    }

    @Test
    fun aFailedLoadKeepsTheRunLoadingUntilTheOtherFeedsEnd() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A container of its own over the lm_load directory, apart from the instance getInstance
        // returns; both modules' definitions are applied to one builder.
        val builder = DI.Builder().context(context).directory(File(context.filesDir, "lm_load"))
        listOf(localModule, networkModule).forEach { it.invoke(builder) }
        val di = DI(builder.definitions, builder.singletons)
        val pageAsked = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The settings answer fails; the CIS feed has two changes, whose page waits, the others none
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A thread per exchange, so the held CIS page does not hold up the other feeds'
            // requests.
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val uri = exchange.requestURI.toString()
                val cis = uri.startsWith("/cis/")
                // Every CIS request except the limit=1 one waits here until release; pageAsked
                // tells the test that such a request has arrived.
                if (cis && !uri.contains("limit=1&")) { pageAsked.countDown(); release.await() }
                val row = if (cis && uri.contains("limit=1&")) """{"seq":"1","id":"c1","changes":[]}""" else ""
                // Any _find request gets an empty body, which is sent below as status 500 with
                // length -1, the value HttpServer takes as no body.
                val body = if (uri.contains("_find")) "" else
                    """{"results":[$row],"last_seq":"1","pending":${if (cis) 2 else 0}}"""
                exchange.sendResponseHeaders(if (body.isEmpty()) 500 else 200, if (body.isEmpty()) -1 else body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
        val store = di.get<LocalModuleCheckDatabaseRepository>().store
        di.get<SaveConfigurationInteractor>().saveUrls(listOf("http://127.0.0.1:${server.address.port}"))
        // The database names are the lower-case feed names, so CIS requests carry the /cis/ prefix
        // the handler above looks for.
        listOf("CIS", "GTIN", "SERIES").forEach { store.setConfiguration("DOC_BLOCKED_${it}_DB_NAME_KEY", it.lowercase()) }
        val loader = di.get<LoadDatabase>()

        // This call must return while the run goes on, because the CIS page it asks for is held
        // until release below.
        loader.loadDatabaseChanges("token", null)
        assertTrue(pageAsked.await(10, TimeUnit.SECONDS))
        // the failed settings load leaves the run loading while the CIS page is on its way
        assertTrue(loader.loading.get())
        release.countDown()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, for at most ten seconds, until the run ends after the page is
        // released.
        while (loader.loading.get() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertFalse(loader.loading.get())
        server.stop(0)
    }
}
