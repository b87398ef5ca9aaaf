/*
 * Loads the cashiers once from the settings in the data repository and caches them in behavior
 * processors, both as Realm objects and as mapped domain Cashier objects, together with the active
 * cashier picked from each list. Construction starts the first load and updateCashiers repeats it.
 * Callers either subscribe to a processor and get its latest value at once, or read the value
 * synchronously, which gives null until a load succeeds.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.model.domain.Cashier
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Cashier as RealmCashier
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.concurrent.atomic.AtomicReference

class CashierRepository(
        private val dataRepository: IDataRepository,
        private val appPreferences: IAppPreferences,
        private val credentialsRepository: ICredentialsRepository
) : ICashierRepository {

    /**
     * Latest mapped list and active cashier; a BehaviorProcessor replays its last value to each
     * new subscriber and keeps it for synchronous value reads.
     */
    private val currentDbCashiers: BehaviorProcessor<List<Cashier>> = BehaviorProcessor.create()
    private val currentDbCashier: BehaviorProcessor<Cashier> = BehaviorProcessor.create()

    /**
     * The same data kept as Realm objects for observeRealmCashier, filled in the same success
     * callback as the domain processors.
     */
    private val currentRealmCashiers: BehaviorProcessor<RealmList<RealmCashier>> = BehaviorProcessor.create()
    private val currentRealmCashier: BehaviorProcessor<RealmCashier> = BehaviorProcessor.create()

    /**
     * Disposable of the settings read now in flight, or null when no read is pending.
     */
    private var onceDataSubscription = AtomicReference<Disposable?>(null)

    init {
        reload()
    }

    private fun reload() {
        // A new settings read replaces any pending one; the previous subscription is disposed
        val current = AtomicReference<Disposable?>(null)
        // firstOrError takes only the first settings emission, so each reload reads once; a
        // failure is only logged and leaves every processor holding its earlier value.
        val disposable =
                dataRepository.settings()
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { onceDataSubscription.compareAndSet(current.get(), null) }
                        .subscribeBy(
                            onError = { Logger.e(javaClass.simpleName, "error reading settings from db", it) },
                            onSuccess = {
                                currentRealmCashiers.onNext(it.cashiers)
                                val cashiers = buildCashiers(it.cashiers)
                                currentDbCashiers.onNext(cashiers)
                                val uid = credentialsRepository.getUid()

                                val activeCashier = findActiveCashier(cashiers, uid)
                                val activeRealmCashier = findActiveRealmCashier(it.cashiers, uid)

                                if(activeCashier != null) {
                                    // The active cashier is null only for an empty list, and then
                                    // the previously published cashier stays in the processor.
                                    currentDbCashier.onNext(activeCashier)
                                }
                                if (activeRealmCashier != null) {
                                    currentRealmCashier.onNext(activeRealmCashier)
                                }

                            }
                        )
        // current is set before the swap so that doFinally clears onceDataSubscription only while
        // it still points at this read, never at a newer one.
        current.set(disposable)
        // Installs the new read and disposes of the one it replaces, if any.
        onceDataSubscription.getAndSet(disposable)?.dispose()
    }

    /**
     * Picks the active cashier in order: the one whose id msId equals the selected cashier in
     * preferences, else the one whose uid equals the credentials uid, else the first; e.g. with no
     * selection and no uid match among three cashiers, the first is returned.
     */
    @Deprecated("Часть временного решения до переделки Чека и операций")
    private fun findActiveRealmCashier(cashiers: RealmList<RealmCashier>, cashierUid: String): RealmCashier? {
        val msId = appPreferences.getSelectedCashier()
        if (msId != null) {
            cashiers.forEach {
                if (it.id?.msId == msId) {
                    return it
                }
            }
        }

        cashiers.forEach {
            if (it.uid == cashierUid) return it
        }

        if(cashiers.isNotEmpty()) {
            return cashiers.first()
        }
        // Reached only when the list is empty; the log records both lookup keys along with the
        // list size and contents.
        val ids = cashiers.map { it.uid }.joinToString(separator = ",") { it }
        val msIds = cashiers.map { it.id?.msId }.joinToString(separator = ",")
        {
            if(it == null) "null" else it
        }
        Logger.wtf(this::class.simpleName!!, "no cashiers in findActiveRealmCashier cashierUid: $cashierUid msId: $msId size: ${cashiers.size} ids: $ids msIds $msIds")
        return null
    }

    /**
     * Applies the same selection order as findActiveRealmCashier, but to the mapped domain
     * cashiers.
     */
    private fun findActiveCashier(cashiers: List<Cashier>, uid: String): Cashier? {
        val msId = appPreferences.getSelectedCashier()
        if (msId != null) {
            cashiers.forEach {
                if (it.id?.msId == msId) {
                    return it
                }
            }
        }

        cashiers.forEach {
            if (it.uid == uid) return it
        }

        if(cashiers.isNotEmpty()) {
            return cashiers.first()
        }
        val ids = cashiers.map { it.uid }.joinToString(separator = ",") { it }
        val msIds = cashiers.map { it.id?.msId }.joinToString(separator = ",")
        {
            if(it == null) "null" else it
        }
        Logger.wtf(this::class.simpleName!!, "no cashiers in findActiveCashier uid: $uid msId: $msId size: ${cashiers.size} ids: $ids msIds $msIds")

        return null
    }

    /**
     * Maps each Realm cashier in list order, so positions match the source list.
     */
    private fun buildCashiers(cashiers: RealmList<RealmCashier>): ArrayList<Cashier> = ArrayList<Cashier>().apply {
        cashiers.forEach { add(mapRealmCashier(it)) }
    }

    private fun mapRealmCashier(realmCashier: RealmCashier) =
            Cashier(
                    realmCashier.id, realmCashier.uid,
                    realmCashier.lastname, realmCashier.firstName,
                    realmCashier.middleName, realmCashier.image,
                    realmCashier.inn, realmCashier.position, realmCashier.email
            )

    /**
     * onBackpressureLatest lets a slow subscriber skip to the newest value instead of failing with
     * a missing-backpressure error.
     */
    override fun observeCashiers(): Flowable<List<Cashier>> = currentDbCashiers.onBackpressureLatest()
    override fun observeCurrentCashier(): Flowable<Cashier> = currentDbCashier.onBackpressureLatest()

    override fun getCashiers(): List<Cashier>? = currentDbCashiers.value
    override fun getCashier(): Cashier? = currentDbCashier.value
    /**
     * Throws NullPointerException while no active cashier has been published, e.g. before the
     * first successful load or when every load saw an empty list.
     */
    override fun requireCashier(): Cashier = currentDbCashier.value!!

    @Deprecated("Добавлен как временное решение")
    override fun observeRealmCashier(): Flowable<RealmCashier> = currentRealmCashier.onBackpressureLatest()
    /**
     * Starts a new read on subscription and completes at once, before the new values are
     * published.
     */
    override fun updateCashiers(): Completable = Completable.fromCallable { reload() }
    /**
     * Null when no list is loaded yet or when no cashier's getCashierName() equals name; otherwise
     * the first match wins.
     */
    override fun getCashierByName(name: String): Cashier? = currentDbCashiers.value?.firstOrNull { it.getCashierName() == name }
}
