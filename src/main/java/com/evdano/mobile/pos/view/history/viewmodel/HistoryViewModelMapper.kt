/*
 * Turns the combined history list into the rows the history screen shows, with header rows
 * inserted between operations. toUi walks the pairs of list type and operation in order. An
 * UNLOADED run that starts the list gets one section title before it. Every other operation gets a
 * shift header whenever its shift or list type differs from the previous entry. Each operation row
 * carries a prefixed title, a signed sum, a date and its position in the source list. A progress
 * row is appended while the list has not ended, and an empty row is appended when the source has
 * no entries.
 */
package com.evdano.mobile.pos.view.history.viewmodel

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.common.viewelements.EmptyElement
import com.evdano.mobile.pos.view.common.viewelements.ProgressElement
import com.evdano.mobile.pos.view.common.viewelements.ViewElement
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.poscore.model.ms.MsOperationCombinedHashList
import javax.inject.Inject

class HistoryViewModelMapper @Inject constructor(private val resources: IPojoResourceDelegate) {

    /**
     * Example: take the pairs [U a, U b, L c (shift 1), L d (shift 1), L e (shift 2)], where U is
     * UNLOADED and L is any other type. They give [section, a, b, shift 1, c, d, shift 2, e],
     * followed by a progress row if hasListEnded is false.
     */
    fun toUi(
        msOperations: MsOperationCombinedHashList,
        hasListEnded: Boolean,
    ): List<ViewElement> {
        val elements = mutableListOf<ViewElement>()
        val opsVec = msOperations.getList()
        opsVec.forEachIndexed { index, (listType, operation) ->
            when {
                // The section title is added only at index 0, so UNLOADED entries that appear
                // later in the list get no header.
                index == 0 && listType == MsOperationCombinedHashList.ListType.UNLOADED -> {
                    elements.add(
                        CustomSectionElement(
                            resources.getString(R.string.history_unloaded_section_title),
                            null
                        )
                    )
                    elements.add(generateOpElement(operation, index, true))
                }
                index != 0 && listType == MsOperationCombinedHashList.ListType.UNLOADED -> {
                    elements.add(generateOpElement(operation, index, true))
                }
                // Non-UNLOADED operations must carry a shift here and in the branch below; the !!
                // throws otherwise.
                index == 0 && listType != MsOperationCombinedHashList.ListType.UNLOADED -> {
                    elements.add(generateShiftElement(operation.shift!!))
                    elements.add(generateOpElement(operation, index, false))
                }
                index > 0 && listType != MsOperationCombinedHashList.ListType.UNLOADED -> {
                    // A header is also added when the shift index matches but the list type
                    // changes, for example right after the last UNLOADED entry.
                    if (operation.shiftIndex != opsVec[index - 1].second.shiftIndex ||
                        listType != opsVec[(index - 1)].first
                    ) {
                        elements.add(generateShiftElement(operation.shift!!))
                    }
                    elements.add(generateOpElement(operation, index, false))
                }
            }
        }
        // These two checks are independent: an empty list that has not ended yields a progress row
        // followed by an empty row.
        if (!hasListEnded) {
            elements.add(ProgressElement())
        }
        if (msOperations.getList().isEmpty()) {
            elements.add(EmptyElement())
        }
        return elements
    }

    private fun generateOpElement(
        operation: HistoryOperation,
        index: Int,
        isUnloaded: Boolean,
    ): OperationElementVM {
        // The id, total sum and moment are all required; each !! throws if the operation lacks
        // one.
        val pcId = operation.id
        val opType = EntityType.fromString(pcId!!.type)
        val namePrefix = generateOperationNamePrefix(operation)

        val titleText = namePrefix + operation.name

        // Cash out, sales return and advance return show a minus before the formatted total. Every
        // other type, including unknown ones, shows the total as is.
        val sumSpan = when (opType) {
            EntityType.DRAWER_CASH_OUT,
            EntityType.SALES_RETURN,
            EntityType.ADVANCE_RETURN,
            -> "-" + operation.totalSum!!.total.priceFormat()
            else -> operation.totalSum!!.total.priceFormat()
        }

        val date = DateFormatter.dateFormat(
            operation.moment!!.time,
            DATE_FORMAT
        )
        // The row is built from the title, agent name, signed sum and the name with null turned
        // into an empty string; id, index, sum type and date are set afterwards.
        return OperationElementVM(
            titleText,
            operation.agentName,
            sumSpan,
            operation.name.orEmpty()
        ).apply {
            id = operation.id
            // This is the position in msOperations.getList(), not in the element list, which also holds
            // header elements.
            listIndex = index
            this.sumType = operation.sumType
            this.date = date
        }
    }

    private fun generateShiftElement(shift: Shift): ShiftElementVM {
        // An open shift, meaning one with no close time, gets the open label after a bullet and
        // shows only its opening time. A closed shift shows its opening and closing times joined
        // by a dash.
        var title = resources.getString(R.string.history_item_shift_title) + shift.name
        if (shift.closed == null) {
            title += " $BULLET " + resources.getString(R.string.history_item_shift_title_open)
        }
        val description = if (shift.closed == null) {
            DateFormatter.dateFormat(shift.open.time, SHIFT_DATE_FORMAT)
        } else {
            val dateStart = DateFormatter.dateFormat(shift.open.time, SHIFT_DATE_FORMAT)
            val dateEnd = DateFormatter.dateFormat(shift.closed!!.time, SHIFT_DATE_FORMAT)
            "$dateStart - $dateEnd"
        }
        return ShiftElementVM(title, description, shift.name)
    }

    private fun generateOperationNamePrefix(operationItem: HistoryOperation): String {
        // Demand is the only type whose prefix also depends on the sum type, with BY_DEBT getting
        // its own label. Types not listed here use the default prefix.
        return when (EntityType.fromString(operationItem.id!!.type)) {
            EntityType.SALES_RETURN -> resources.getString(R.string.history_item_sales_return_prefix)
            EntityType.DRAWER_CASH_OUT -> resources.getString(R.string.history_item_cash_out_prefix)
            EntityType.DRAWER_CASH_IN -> resources.getString(R.string.history_item_cash_in_prefix)
            EntityType.DEMAND -> when (operationItem.sumType) {
                SumType.BY_DEBT -> resources.getString(R.string.history_item_demand_by_debt_prefix)
                else -> resources.getString(R.string.history_item_demand_prefix)
            }
            EntityType.ADVANCE -> resources.getString(R.string.history_item_advance_prefix)
            EntityType.ADVANCE_RETURN -> resources.getString(R.string.history_item_advance_return_prefix)
            EntityType.DEBT_REPAYMENT -> resources.getString(R.string.history_item_debt_repayment_prefix)
            else -> resources.getString(R.string.history_item_default_prefix)
        }
    }

    companion object {
        /**
         * Operation rows use numeric day.month.year with time, while shift headers spell out the
         * month name through MMMM.
         */
        private const val DATE_FORMAT = "dd.MM.yyyy HH:mm"
        private const val SHIFT_DATE_FORMAT = "dd MMMM yyyy HH:mm"
        private const val BULLET = "\u2022"
    }
}
