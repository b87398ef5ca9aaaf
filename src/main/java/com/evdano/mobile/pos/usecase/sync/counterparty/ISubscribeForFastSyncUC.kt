package com.evdano.mobile.pos.usecase.sync.counterparty

/**
 * The full counterparty download calls this before each page it fetches.
 */
interface ISubscribeForFastSyncUC {

    /**
     *  Subscribes for fast sync
     */
    suspend operator fun invoke(type: FastSyncSubscriptionType)
}
