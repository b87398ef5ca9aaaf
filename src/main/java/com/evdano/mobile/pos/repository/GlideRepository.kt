/*
 * Builds Glide image URLs that carry the POS auth token and the current cashier's uid as request
 * headers, and checks whether a context can still be used for loading. The constructor subscribes
 * to the cashier stream and caches each uid in a BehaviorProcessor. provideGlideUrl reads the
 * latest cached uid synchronously, so a URL requested before the first uid arrives is built
 * without any headers.
 */
package com.evdano.mobile.pos.repository

import android.app.Activity
import android.content.Context

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.urlEncodeUtf8
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.settings.remote.ICredentialsRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Singleton
class GlideRepository (
    private val credentialsRepository: ICredentialsRepository,
    private val exceptionsRepository: IExceptionsRepository,
    cashierRepository: ICashierRepository
) : IGlideRepository {

    /**
     * Holds only the latest uid, and its value stays null until the first emission.
     */
    private val currentCashierUid = BehaviorProcessor.create<String>()
    private val cashierSubscription: Disposable

    init {
        // An error ends this subscription silently and leaves the last cached uid in place.
        cashierSubscription = cashierRepository
            .observeCurrentCashier()
            .map { it.uuid }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { nextCashierId ->
                    currentCashierUid.onNext(nextCashierId)
                },{
                }
            )
    }

    override fun provideGlideUrl(imageHref: String): GlideUrl {
        val token = credentialsRepository.getToken()
        val cashier = currentCashierUid.value
        // A missing cashier is reported as a non-fatal exception, and the URL falls back to an
        // empty header set.
        if (cashier == null) {
            val exception = exceptionsRepository.provideCashCashierDoesNotExistException()
            Analytics.getInstance().sendNonFatalException(exception)
        }
        return cashier?.let { provideGlideUrl(imageHref, token, cashier) }
            ?: GlideUrl(imageHref, LazyHeaders.Builder().build())
    }

    private fun provideGlideUrl(imageHref: String, token: String, cashier: String) =
        GlideUrl(
            /*href = */ imageHref,
            /*headers = */ LazyHeaders.Builder()
                .addHeader("Evdano-Pos-Auth-Token", token)
                .addHeader("Evdano-Pos-Auth-Cashier-Uid", cashier.urlEncodeUtf8())
                .build()
        )

    @Suppress("SimpleRedundantLet")
    override fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) return false
        // An Activity that is finishing or destroyed is rejected, and any other non-null context
        // passes.
        if (context is Activity) {
            context.let {
                if (it.isDestroyed || it.isFinishing) {
                    return false
                }
            }
        }
        return true;
    }
}
