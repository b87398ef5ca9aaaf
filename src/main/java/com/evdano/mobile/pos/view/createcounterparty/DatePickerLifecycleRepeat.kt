package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Forwards dates picked in the birthday picker to the fragment while its view is at least in minState.
suspend fun repeatDatePickerOnLifecycle(fragment: Fragment, minState: Lifecycle.State, birthdayDatePickerFragment: BirthdayDatePickerFragment, createFragment: CreateCounterpartyFragment) {
    // repeatOnLifecycle cancels collection when the view drops below minState and restarts it on
    // return.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        birthdayDatePickerFragment.selectedDate.collect(BirthdayFlowCollector(createFragment))
    }
}
