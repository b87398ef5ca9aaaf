/*
 * Suspends while collecting the picker's selected dates, passing each to a BirthdayFlowCollector
 * bound to this fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

internal suspend fun CreateCounterpartyFragment.observeBirthday(
    birthdayDatePickerFragment: BirthdayDatePickerFragment
) {
    birthdayDatePickerFragment.selectedDate.collect(
        BirthdayFlowCollector(this@observeBirthday)
    )
}
