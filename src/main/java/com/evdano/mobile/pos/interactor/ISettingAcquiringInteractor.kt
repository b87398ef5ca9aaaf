/*
 * Extends cheque printing with terminal operations that each take an Activity: a suspend test
 * connection, then reconciliation, last slip cheque, and short and full reports as Completables.
 */
package com.evdano.mobile.pos.interactor

import android.app.Activity

import io.reactivex.Completable

interface ISettingAcquiringInteractor : IAcquiringChequeInteractor {
    suspend fun provideTestConnection(activity: Activity)

    fun reconciliationOfResults(activity: Activity): Completable

    fun provideLastSlipCheque(activity: Activity) : Completable

    fun provideShortReport(activity: Activity) : Completable

    fun provideFullReport(activity: Activity) : Completable
}
