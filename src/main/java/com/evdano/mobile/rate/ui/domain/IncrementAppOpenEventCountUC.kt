/*
 * Adds one to the stored app-open count, treating null as 0, so the first call stores 1 and the
 * third stores 3.
 */
package com.evdano.mobile.rate.ui.domain

import com.evdano.mobile.rate.uc.IIncrementAppOpenEventCountUC
import javax.inject.Inject

class IncrementAppOpenEventCountUC @Inject constructor(
        private val repository: IRateRepository
) : IIncrementAppOpenEventCountUC {

    override fun execute() {
        repository.appOpenEventCount = (repository.appOpenEventCount ?: 0) + 1
    }

}
