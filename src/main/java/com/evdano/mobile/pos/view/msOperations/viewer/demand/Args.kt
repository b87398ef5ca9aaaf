package com.evdano.mobile.pos.view.msOperations.viewer.demand

import com.evdano.mobile.domain.BaseId

/**
 * The demand viewer's navigation arguments as its injector module hands them on: resultKey to the
 * coordinator, id to the presenter.
 */
data class Args(
    val resultKey: String?,
    val id: BaseId
)
