/*
 * Keeps the cashier list and the current cashier in memory. It loads them from the cashier
 * database off the main thread and publishes them through two behavior processors. Loading starts
 * at construction and again on each updateCashiers call, and only the newest load stays
 * subscribed. After each load the current cashier is chosen by preference: the stored selected id
 * first, then the credentials uid, then the first cashier in the list.
 */
package com.evdano.mobile.datacart.repository

import com.evdano.mobile.datacart.ICartDataRepository
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.settings.remote.ICredentialsRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx2.rxSingle

@Deprecated(message = "Legacy. Должен быть заменён на юзкейсы")
//todo Написать юзкейсы и заменить все обращения к ICashierRepository
@Singleton
class CashierRepository @Inject constructor(
    private val cartDataRepository: ICartDataRepository,
    private val credentialsRepository: ICredentialsRepository,
    private val cashierRepository: com.evdano.mobile.settings.database.cashiers.ICashierRepository
) : ICashierRepository {

    /**
     * Holds the load that is in flight so that a newer reload can dispose it; it is cleared when
     * that load ends.
     */
    private var onceDataSubscription = AtomicReference<Disposable?>(null)

    private val _currentCashiers = BehaviorProcessor.create<List<Cashier>>()
    private val _currentCashier = BehaviorProcessor.create<Cashier>()

    override val cashiers: List<Cashier>? get() = _currentCashiers.value
    override val cashier: Cashier? get() = _currentCashier.value
    /**
     * Throws until a load has emitted a current cashier.
     */
    override fun requireCashier(): Cashier = _currentCashier.value!!
    override fun observeCashiers(): Flowable<List<Cashier>> =
        _currentCashiers.onBackpressureLatest()

    override fun observeCurrentCashier(): Flowable<Cashier> =
        _currentCashier.onBackpressureLatest()

    init {
        reload()
    }

    override fun updateCashiers(): Completable {
        // Completes as soon as the load has been started, not when the data arrives.
        return Completable.fromCallable {
            reload()
        }
    }

    private fun reload() {
        var newDisposable: Disposable? = null
        newDisposable = rxSingle { cashierRepository.getAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onceDataSubscription.compareAndSet(newDisposable, null) }
            .subscribeBy(onError = { e ->
                Logger.e(javaClass.simpleName, "error reading settings from db", e)
            }, onSuccess = { cashiersData ->
                _currentCashiers.onNext(cashiersData)

                with(credentialsRepository) {
                    findActiveCashier(cashiersData, getUid())
                }?.let {
                    // When no cashier is found, the previously published current cashier stays in
                    // place.
                    _currentCashier.onNext(it)
                }
            })
        // Disposes the previous load, so an earlier load that is still running does not publish
        // after this one.
        onceDataSubscription.getAndSet(newDisposable)?.dispose()
    }

    private fun findActiveCashier(cashiers: List<Cashier>, uid: String?): Cashier? {
        val selectedCashierUuid = cartDataRepository.selectedCashierUuid
        // The stored id is matched against each cashier's msId, not against its uuid.
        selectedCashierUuid?.let { msId ->
            cashiers.firstOrNull { it.id.msId == msId }?.let { return it }
        }

        cashiers.firstOrNull { it.uuid == uid }?.let { return it }
        // Only an empty list reaches the log branch, which returns null.
        cashiers.firstOrNull()?.let { return it } ?: run {
            val ids = cashiers.map { it.uuid }.joinToString(separator = ",")
            val msIds = cashiers.map { it.id.msId }.joinToString(separator = ",")
            Logger.wtf(
                this::class.simpleName!!,
                "no cashiers in findActiveCashier uid: $uid msId: $selectedCashierUuid size: ${cashiers.size} ids: $ids msIds $msIds"
            )
            return null
        }
    }

    override fun getCashierByName(name: String): Cashier? {
        cashiers?.forEach {
            if (it.name == name) {
                return it
            }
        }

        return null
    }

}
