package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper
import com.evdano.mobile.poscore.common.mappers.OrderDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.OrderRealm
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import java.math.BigDecimal
import java.util.Date
import java.util.regex.Pattern
import kotlin.io.use

@Deprecated("use DataRepository3")
internal class DataRepository2 : IDataRepository {

    override suspend fun finishCurrentOperation(
        op: Operation,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String,
        contact: Contact,
        processingData: ProcessingData,
        environment: Environment,
        cheque: Receipt,
        recentChequeModel: RecentChequeModel
    ): Operation {
        // The when must cover every Operation subtype. DebtRepayment fails with
        // IllegalStateException here.
        val observable = when (op) {
            is Operation.Demand -> finishDemand(
                op, totalSum, fallbackCashierId, fallbackCashierName, contact, processingData,
                environment, cheque, recentChequeModel
            )
            is Operation.Advance -> finishAdvance(
                op, totalSum, fallbackCashierId, fallbackCashierName, contact, processingData,
                environment, cheque, recentChequeModel
            )
            is Operation.DebtRepayment -> error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
        }
        // Only the first emitted operation is returned. An observable that completes empty makes
        // this throw NoSuchElementException.
        return observable.awaitFirst()
    }

    @Deprecated("использовать finishDemand с дополнительными полями")
    private fun finishDemand(
        op: Operation.Demand,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String
    ): Observable<Operation> = rxObservable { finishDemand(op, fallbackCashierId, totalSum, fallbackCashierName) }

    private fun finishDemand(
        op: Operation.Demand,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String,
        contact: Contact,
        processingData: ProcessingData,
        environment: Environment,
        cheque: Receipt,
        recentChequeModel: RecentChequeModel
    ): Observable<Operation> = rxObservable {
        finishDemand(
            op, fallbackCashierId, processingData, environment,
            cheque, recentChequeModel, totalSum, contact, fallbackCashierName
        )
    }

    @Deprecated("использовать finishAdvance с дополнительными полями")
    private fun finishAdvance(
        op: Operation.Advance,
        totalSum: ComplexSum,
        fallbackCashierName: String
    ): Observable<Operation> = rxObservable { finishAdvance(op, totalSum, fallbackCashierName) }

    private fun finishAdvance(
        op: Operation.Advance,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String,
        contact: Contact,
        processingData: ProcessingData,
        environment: Environment,
        cheque: Receipt,
        recentChequeModel: RecentChequeModel
    ): Observable<Operation> = rxObservable {
        finishAdvance(
            op, totalSum, processingData, environment, cheque,
            recentChequeModel, contact, fallbackCashierName
        )
    }

    override fun getOrderByIndex(index: String): Single<Order> {
        return Single.fromCallable {
            // Throws EmptyResultException instead of returning null when no order has this index.
            Realm.getDefaultInstance().use { realm ->
                realm.where(OrderRealm::class.java)
                    .equalTo("index", index)
                    .findFirst()
                    ?.let { orderMapper.toDomain(realm.copyFromRealm(it)) }
                    ?: throw EmptyResultException()
            }
        }
    }

    override fun getOrders(searchString: String): Single<List<Order>> {
        return Single.fromCallable {
            // Example: "  Ivan   555 " collapses to " Ivan 555 ", is trimmed to "Ivan 555", and is
            // split into ["ivan", "555"].
            val query = searchString
                .replace("\\s{2,}".toRegex(), " ") //удаляем двойные пробелы
                .replace("\\s$|^\\s".toRegex(), "") //удаляем начальные и конечные пробелы
                .split(Pattern.compile("\\s"))
                .map { it.lowercase() }

            Realm.getDefaultInstance().use { realm ->
                val orders = realm.where(OrderRealm::class.java).apply {
                    // Each search word adds its own group, and Realm joins consecutive groups with
                    // AND. So every word must occur in the phone or in searchString.
                    for (input in query) {
                        beginGroup().contains("orderAgent.phone", input).or().contains("searchString", input).endGroup()
                    }
                }.findAll().map { realm.copyFromRealm(it) }.map { orderMapper.toDomain(it) }
                orders
            }
        }
    }

    override fun getCashbox(): Single<Cashbox> {
        return Single.fromCallable {
            val cashSum = retailStoreDataRepo.getCashInCashbox()
            Cashbox(cashSum)
        }
    }

    override suspend fun getCashSumInCashbox(): BigDecimal {
        return retailStoreDataRepo.getCashInCashbox()
    }

    /**
     * This and the other lateinit dependencies must be set after construction and before any
     * method that uses them.
     */
    private lateinit var ioDispatcher: CoroutineDispatcher

    override suspend fun getShift(): Shift? {
        // ioDispatcher must be assigned before this call, or it throws
        // UninitializedPropertyAccessException.
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                val currentShifts = realm.where(CurrentShiftRealm::class.java).findAll()
                // More than one row is treated as a broken state and throws IllegalStateException.
                // No rows returns null.
                if (currentShifts.size > 1) {
                    error("to many shifts")
                }
                currentShifts.firstOrNull()?.let { realmShift ->
                    realm.copyFromRealm(realmShift).let(currentShiftMapper::toDomain)
                }
            }
        }
    }

    override fun openShift(shift: Shift, cashierUid: String): Completable {
        return rxCompletable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { t ->
                    val currentShiftRealm = realm.where(CurrentShiftRealm::class.java).findFirst()
                    val realmShift = shift.let(currentShiftMapper::toRealm)
                    // A shift counts as open while closed is null. Reopening it only renames it,
                    // so its stored data and document numbering stay unchanged.
                    if (currentShiftRealm != null && currentShiftRealm.closed == null) {
                        //перезаписываем имя смены
                        currentShiftRealm.name = shift.name
                    } else {
                        //все прошлые объекты нам больше не актуальны
                        t.delete(CurrentShiftRealm::class.java)
                        t.insertOrUpdate(realmShift)
                        createShift(t, realmShift)
                        val now = Date()
                        documentNumbersRepo.setShiftLastNum(realmShift.name)
                        documentNumbersRepo.setShiftLastDate(now)
                    }
                }
            }
            // This runs after the transaction commits and in both branches, so even a rename of an
            // open shift saves an open-shift action.
            shift.let { openShiftActionMapper.toAction(getCurrentRetailStoreId(), it, cashierUid, System.currentTimeMillis()) }
                .let { syncActionsRepository.save(it) }
        }
    }

    private lateinit var orderMapper: OrderDomainRealmMapper

    internal lateinit var syncActionsRepository: ISyncActionsRepository

    internal lateinit var currentShiftMapper: CurrentShiftMapper


    private lateinit var openShiftActionMapper: OpenShiftActionMapper

    internal lateinit var documentNumbersRepo: IDocumentNumbersRepo

    internal lateinit var retailStoreDataRepo: IRetailStoreDataRepo

}
