/*
 * Shared base for orders presenters. Subclasses add their Rx subscriptions to one composite, which
 * unsubscribe clears. Stream errors go through handleError, which sends HTTP 401 to onAuthError
 * and logs everything else. The lifecycle hooks and onAuthError are empty by default, for
 * subclasses to override.
 */
package com.evdano.mobile.orders.common

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer

abstract class BaseOrdersPresenter : Presenter {
    @JvmField
    protected val mSubscription = CompositeDisposable()

    override fun subscribe() {}

    override fun onResume() {}

    override fun unsubscribe() {
        try {
            if (!mSubscription.isDisposed) {
                // Uses clear rather than dispose, so the same composite can still accept
                // subscriptions after a later subscribe.
                mSubscription.clear()
            }
        } catch (e: IllegalStateException) {
            Logger.wtf(javaClass.simpleName, "error on unsubscribe()", e)
        } catch (e: CompositeException) {
            Logger.wtf(javaClass.simpleName, "error on unsubscribe()", e)
        }
    }

    override fun onCreate(view: BaseView<*>) {

    }

    override fun onAuthError() {

    }

    protected fun handleObservableError(): Consumer<Throwable> {
        // Pass this as the onError consumer, so stream failures reach handleError.
        return Consumer { throwable -> this.handleError(throwable) }
    }

    open fun onInitCompleted() {

    }

    override fun handleError(e: Throwable) {
        val code = RemoteApiManager.RetrofitErrors.getCode(e)
        // A null code falls through to the error log, like any code other than 401.
        if (code != null && code == 401) {
            Logger.d(javaClass.simpleName, "auth error", e)
            onAuthError()
        } else {
            Logger.e(javaClass.simpleName, "error", e)
        }
    }
}
