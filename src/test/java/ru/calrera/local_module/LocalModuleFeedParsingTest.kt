/*
 * One test reads hand-written JSON through a Moshi adapter per response type and checks the
 * mapping: underscore and snake-case keys onto properties, nested objects and maps, keys absent
 * from the JSON as null, and keys no property takes, such as extra, passed over.
 */
package ru.calrera.local_module

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.calrera.local_module.network.entity.BlockedCisChangesResponse
import ru.calrera.local_module.network.entity.BlockedGtinChangesResponse
import ru.calrera.local_module.network.entity.BlockedSeriesChangesResponse
import ru.calrera.local_module.network.entity.ConfigResponse

/**
 * The blocked lists sync: the settings answer and the change-feed pages parse through the
 * module's Moshi (built as MoshiFactory builds it), so the config load and the feed loaders get
 * their documents.
 */
class LocalModuleFeedParsingTest {

    /**
     * No adapters or factories are added, so the entities are read with whatever Moshi finds for
     * them on its own.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun configAnswerAndChangeFeedsParse() {
        val config = moshi.adapter(ConfigResponse::class.java).fromJson(
            """{"docs":[{"_id":"cfg","_rev":"1-a","inst":"i1","operationMode":"online",
            "productsGroupSettings":{"1":"on"},"blockedGtinDbName":"gtin","blockedCisDbName":"cis",
            "blockedSeriesDbName":"series","receiptDbName":"receipts","urlLoadDb":["http://lm"],
            "participant":{"inn":"7700000000","profileId":"p"},"mod":{"modId":"m","name":"Shop",
            "status":"on","groupIds":[1,2]},"_access":{"readers":{"names":["a"]},
            "writers":{"names":["b"],"roles":[]},"level":1},"ts":5,"extra":true}],
            "bookmark":"b","warning":"w"}"""
        )!!
        // The settings answer wraps its documents in docs, beside bookmark and warning.
        val doc = config.docs.single()
        assertEquals("cis", doc.blockedCisDbName)
        assertEquals(listOf("http://lm"), doc.urlLoadDb)
        assertEquals(listOf(1, 2), doc.mod!!.groupIds)
        assertEquals(mapOf("1" to "on"), doc.productsGroupSettings)
        // readers has no roles key and reads as null, while writers' empty roles comes back as a
        // list; licenses is absent entirely.
        assertNull(doc.access!!.readers.roles)
        assertNull(doc.licenses)

        // The second result is a deletion: deleted is true and it has no doc, while the first
        // result has one, nested view included.
        val cis = moshi.adapter(BlockedCisChangesResponse::class.java).fromJson(
            """{"results":[{"seq":"2","id":"c1","changes":[{"rev":"1-a"}],
            "doc":{"_id":"c1","_rev":"1-a","pg":3,"views":{"by_pg_view":{"map":"f"}}}},
            {"seq":"3","id":"c2","changes":[{"rev":"2-b"}],"deleted":true}],"last_seq":"3","pending":0}"""
        )!!
        assertEquals("3", cis.lastSeq)
        assertEquals(3, cis.results[0].doc!!.pg)
        assertEquals("f", cis.results[0].doc!!.views!!.byPgView!!.map)
        assertEquals(true, cis.results[1].deleted)

        val gtin = moshi.adapter(BlockedGtinChangesResponse::class.java).fromJson(
            """{"results":[{"seq":"1","id":"g1","changes":[{"rev":"1-a"}],
            "doc":{"_id":"g1","_rev":"1-a","_deleted":false}}],"last_seq":"1","pending":2}"""
        )!!
        // _deleted in the document maps to deleted, and pending is read as a Long.
        assertEquals(false, gtin.results.single().doc!!.deleted)
        assertEquals(2L, gtin.pending)

        val series = moshi.adapter(BlockedSeriesChangesResponse::class.java).fromJson(
            """{"results":[{"seq":"4","id":"s1","changes":[{"rev":"1-a"}],
            "doc":{"_id":"s1","_rev":"1-a","dc":{"FTS":"x"},"ts":9}}],"last_seq":"4","pending":0}"""
        )!!
        // The upper-case FTS key inside dc maps to the property fts.
        assertEquals("x", series.results.single().doc!!.dc!!.fts)
        assertEquals("1-a", series.results.single().changes.single().rev)
    }
}
