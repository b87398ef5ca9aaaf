package com.evdano.mobile.pos.view.createcounterparty

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Calendar

/**
 * The customer's birthday picker: shows the platform date dialog, opened on today, and hands each
 * picked day on through selectedDate.
 */
class BirthdayDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private val dates = MutableSharedFlow<Calendar>(extraBufferCapacity = 1)

    val selectedDate: Flow<Calendar> get() = dates

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(),
            this,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        dates.tryEmit(Calendar.getInstance().apply {
            clear()
            set(year, month, dayOfMonth)
        })
    }

    // Suspends while the picked days go to the create screen as birthday wishes.
    suspend fun launchDatePickerCollection(fragment: CreateCounterpartyFragment) {
        selectedDate.collect(BirthdayFlowCollector(fragment))
    }
}
