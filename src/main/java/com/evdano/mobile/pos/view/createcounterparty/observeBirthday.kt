package com.evdano.mobile.pos.view.createcounterparty

internal suspend fun CreateCounterpartyFragment.observeBirthday(
    birthdayDatePickerFragment: BirthdayDatePickerFragment
) {
    // Suspends until the birthday flow completes or the calling scope is cancelled.
    birthdayDatePickerFragment.birthday.collect(
        BirthdayCollector(this@observeBirthday)
    )
}
