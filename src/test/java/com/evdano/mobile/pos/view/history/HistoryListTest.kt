/*
 * Tests HistoryViewModelMapper.toUi directly, with Robolectric providing the string resources. The
 * mapper turns a combined list of remote, unloaded and last-shift operations into history rows.
 * Operations are built with fixed dates and cash sums in hundredths. The first test checks the row
 * types in order, the section and shift titles, and the formatted sums. The second checks that an
 * ended empty list yields only the empty row.
 */
package com.evdano.mobile.pos.view.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.common.PojoResourceDelegate
import com.evdano.mobile.pos.view.common.viewelements.EmptyElement
import com.evdano.mobile.pos.view.common.viewelements.ProgressElement
import com.evdano.mobile.pos.view.history.viewmodel.CustomSectionElement
import com.evdano.mobile.pos.view.history.viewmodel.HistoryViewModelMapper
import com.evdano.mobile.pos.view.history.viewmodel.OperationElementVM
import com.evdano.mobile.pos.view.history.viewmodel.ShiftElementVM
import com.evdano.mobile.poscore.model.ms.MsOperationCombinedHashList
import com.evdano.mobile.poscore.model.ms.MsOperationCombinedHashList.ListType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

/** The history list: unsent operations first under their own title, then one header for each shift. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryListTest {

    private val mapper = HistoryViewModelMapper(PojoResourceDelegate(ApplicationProvider.getApplicationContext()))

    /**
     * The name also serves as both ids. Every shift opens at Date(0), and a null closing date
     * makes the shift open.
     */
    private fun shift(name: String, closed: Date?) =
        Shift(BaseId(name, name, "retailshift"), name, Date(0), closed, null, null)

    /**
     * `cash` is in hundredths, so 12345 is formatted as 123,45. The shift's name is passed
     * alongside the shift itself.
     */
    private fun operation(type: String, name: String, shift: Shift?, cash: Long) = HistoryOperation(
        BaseId(name, name, type), name, name, shift?.name, shift, Date(0), ComplexSum(cash = BigDecimal(cash)), "Иванов"
    )

    @Test
    fun operationsAreGroupedUnderTheirShiftAndCashOutIsNegative() {
        val open = shift("5", null)
        // Closed one hour after the epoch.
        val closed = shift("4", Date(3_600_000))
        val operations = MsOperationCombinedHashList().apply {
            setListForType(ListType.REMOTE, listOf(operation("retaildemand", "3", closed, 700)))
            setListForType(ListType.UNLOADED, listOf(operation("retaildemand", "9", open, 100)))
            setListForType(ListType.LASTSHIFT, listOf(
                operation("retaildemand", "8", open, 12345),
                operation("retaildrawercashout", "7", open, 5000),
            ))
        }

        // `hasListEnded = false` adds a trailing progress row.
        val rows = mapper.toUi(operations, hasListEnded = false)

        // Expected order: the unloaded section with operation 9, then shift 5's header with sale 8
        // and cash-out 7, then shift 4's header with remote operation 3, then the progress row.
        assertEquals(
            listOf(CustomSectionElement::class, OperationElementVM::class, ShiftElementVM::class, OperationElementVM::class,
                OperationElementVM::class, ShiftElementVM::class, OperationElementVM::class, ProgressElement::class),
            rows.map { it::class }
        )
        assertEquals("Не выгружено", (rows[0] as CustomSectionElement).title)
        // The open shift's title gets a bullet and a status suffix. The closed shift's title in
        // the next line has neither.
        assertEquals("Смена № 5 \u2022 открыта", (rows[2] as ShiftElementVM).title)
        assertEquals("Смена № 4", (rows[5] as ShiftElementVM).title)
        val sale = rows[3] as OperationElementVM
        // The title is the type's prefix joined directly to the operation's name.
        assertEquals("Продажа8", sale.title)
        assertEquals("123,45", sale.sum)
        assertEquals(1, sale.listIndex)
        // The cash-out's 5000 hundredths appear as -50,00, negated because of its type.
        assertEquals("-50,00", (rows[4] as OperationElementVM).sum)
    }

    @Test
    fun anEmptyFinishedListShowsOnlyTheEmptyRow() {
        // With no operations and the list ended, there is no progress row and no section, only the
        // empty row.
        val rows = mapper.toUi(MsOperationCombinedHashList(), hasListEnded = true)
        assertTrue(rows.single() is EmptyElement)
    }
}
