/*
 * A Robolectric end-to-end test of the tariff's document limit. Before a cash sale is made through
 * the harness, the fake backend is filled with as many stored sales as the seeded tariff allows.
 * The test expects the sale to be refused without a new row. After the main activity is finished
 * and reopened, it expects the limit-reached screen with its message.
 */
package com.evdano.mobile.pos.view.limitreached

import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.RunningProgram
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The backend refuses a sale past the tariff's limit of documents, and the next start opens the limit-reached screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class LimitReachedTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a sale past the tariff's limit is refused, and the next start shows the limit-reached screen`() {
        val main = program.login()
        // Reads the document limit from the harness's seed data.
        val limit = RunningProgram.seed().getAsJsonObject("tariff").get("documents").asInt
        // Empty JSON rows are enough to make the stored count equal the limit before the sale.
        program.server.rows("entity/retaildemand").addAll(List(limit) { JsonObject() })
        program.cashSale(main)
        main.finish()
        // Reopens MainActivity from a fresh start; `next` gives the activity it started.
        val shown = program.next(program.open(MainActivity::class.java, null))
        assertTrue(shown is LimitReachedActivity)
        assertTrue(program.texts(shown.window.decorView).any { "Достигнут лимит документов на вашем тарифе" in it })
        // The count is unchanged, so the refused sale was not stored.
        assertEquals(limit, program.server.rows("entity/retaildemand").size)
    }
}
