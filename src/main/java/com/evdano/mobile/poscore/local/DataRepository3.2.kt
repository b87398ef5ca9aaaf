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
import com.evdano.mobile.domain.SyncAction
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
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date
import java.util.regex.Pattern

class DataRepository3(
        private val ioDispatcher: CoroutineDispatcher,
        private val currentShiftMapper: CurrentShiftMapper,
        private val orderMapper: OrderDomainRealmMapper,
        private val syncActionsRepository: ISyncActionsRepository,
        private val openShiftActionMapper: OpenShiftActionMapper,
        private val documentNumbersRepo: IDocumentNumbersRepo,
        private val retailStoreDataRepo: IRetailStoreDataRepo
) : IDataRepository {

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
        // DebtRepayment fails here with IllegalStateException and is never finished by this
        // repository.
        val op = when (op) {
            is Operation.Demand -> finishDemand(
                    op = op,
                    totalSum = totalSum,
                    fallbackCashierId = fallbackCashierId,
                    fallbackCashierName = fallbackCashierName,
                    contact = contact,
                    processingData = processingData,
                    environment = environment,
                    cheque = cheque,
                    recentChequeModel = recentChequeModel
            )
            is Operation.Advance -> finishAdvance(
                    op = op,
                    totalSum = totalSum,
                    fallbackCashierName = fallbackCashierName,
                    contact = contact,
                    processingData = processingData,
                    environment = environment,
                    cheque = cheque,
                    recentChequeModel = recentChequeModel
            )
            is Operation.DebtRepayment -> error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
        }

        // Each branch's rxObservable sends exactly one item, so awaitFirst returns that finished
        // copy of the operation.
        return op.awaitFirst()
    }

    @Deprecated("использовать finishDemand с дополнительными полями")
    private fun finishDemand(
            op: Operation.Demand,
            totalSum: ComplexSum,
            fallbackCashierId: BaseId,
            fallbackCashierName: String
    ): Observable<Operation> = rxObservable {

        // Values already set on the operation take priority over the fallbacks, and cashIn falls
        // back to the fiat total.
        val cashierName = op.cashierName ?: fallbackCashierName
        val cashierId = op.cashierId ?: fallbackCashierId
        val cashIn = op.cashIn ?: totalSum.fiat.amount
        // For a real sale with no contact, the cashier's id and name take the contact's place.
        val contact = if (op.isRealSale() && op.contact == null) {
            Contact.EMPTY.copy(
                    id = fallbackCashierId,
                    name = fallbackCashierName
            )
        } else {
            op.contact
        }
        send(op.copy(
                cashIn = cashIn,
                cashierName = cashierName,
                cashierId = cashierId,
                contact = contact
        ))
    }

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

        // The cashier id is taken from the environment, the name from fallbackCashierName, and
        // cashIn from cashInTotal.
        send(op.copy(
                cashIn = op.cashInTotal,
                cashierName = fallbackCashierName,
                cashierId = environment.cashierId,
                contact = contact
        ))
    }

    @Deprecated("использовать finishAdvance с дополнительными полями")
    private fun finishAdvance(op: Operation.Advance, totalSum: ComplexSum, fallbackCashierName: String): Observable<Operation> = rxObservable {
        val payments = op.payments
        // The amount is the sum of the payments, e.g. 100 and 50.5 give 150.5, and with no
        // payments it is the fiat total.
        val amount = if (payments.isNotEmpty()) {
            BigDecimal(payments.sumOf { it.sum.toDouble()  })
        } else {
            totalSum.fiat.amount
        }
        send(op.copy(
                payments = payments,
                advanceAmount = amount,
                cashierName = op.cashierName ?: fallbackCashierName
        ))
    }

    private fun finishAdvance(
            op: Operation.Advance,
            totalSum: ComplexSum,
            fallbackCashierName: String,
            contact: Contact,
            processingData: ProcessingData,
            environment: Environment,
            cheque: Receipt,
            recentChequeModel: RecentChequeModel
    ): Observable<Operation> = rxObservable {
        // Change is the total fiat amount minus the advance taken as positive, e.g. a total of
        // 1000 and an advance of -700 give 300.
        val change = totalSum.fiat.amount - op.advanceAmount.abs()
        val creator = environment.cashierId
        // The creation date comes from processingData, in epoch milliseconds.
        val date = processingData.date.time

        send(op.copy(
                change = change,
                creator = creator,

                cashOut = BigDecimal.ZERO,

                cashierId = creator,
                cashierName = environment.cashierName,

                creationDate = date,
        ))
    }

    override fun getOrderByIndex(index: String): Single<Order> = Single.fromCallable {
        // An EmptyResultException is thrown when no order has this index.
        Realm.getDefaultInstance().use { realm ->
            realm.where(OrderRealm::class.java).equalTo("index", index).findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?.let { orderMapper.toDomain(it) }
                    ?: throw EmptyResultException()
        }
    }

    override fun getOrders(searchString: String): Single<List<Order>> = Single.fromCallable {

        var searchTerm = searchString
        // Runs of whitespace collapse to one space, then one leading and one trailing space are
        // dropped, e.g. "  Ivan   89 " gives "Ivan 89" and then the terms ["ivan", "89"].
        searchTerm = searchTerm.replace("\\s{2,}".toRegex(), " ")

        searchTerm = searchTerm.replace("""\s$|^\s""".toRegex(), "") // крайние пробелы

        val search = searchTerm.split(Pattern.compile("\\s")).map { it.lowercase() }

        Realm.getDefaultInstance().use { realm ->
            realm.where(OrderRealm::class.java).apply {
                // Each term gets its own group, and Realm joins groups with AND, so every term
                // must match either the phone or searchString.
                search.forEach {
                    beginGroup()
                    contains("orderAgent.phone", it)
                    .or()
                    contains(OrderRealm::searchString.name, it)
                    endGroup()
                }
            }.findAll()
            .map {
                // The results are copied out of Realm because the instance is closed when use
                // returns.
                realm.copyFromRealm(it)
            }
            .map { orderMapper.toDomain(it) }
        }
    }

    override fun getCashbox(): Single<Cashbox> = Single.fromCallable {
        Cashbox(value = retailStoreDataRepo.getCashInCashbox())
    }

    override suspend fun getCashSumInCashbox() = retailStoreDataRepo.getCashInCashbox()

    /**
     * Realm is read on ioDispatcher, and the row is copied out before the instance closes.
     */
    override suspend fun getShift(): Shift? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(CurrentShiftRealm::class.java).findAll().run {
                // Zero rows give null, and more than one row is treated as corrupt state.
                if (size > 1) {
                    throw IllegalStateException("to many shifts")
                }
                firstOrNull()?.let { realm.copyFromRealm(it) }?.let(currentShiftMapper::toDomain)
            }
        }
    }

    override fun openShift(shift: Shift, cashierUid: String): Completable = rxCompletable {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                val currentShift = realm.where(CurrentShiftRealm::class.java).findFirst()
                val shiftRealm = currentShiftMapper.toRealm(shift)
                // смена уже открыта - обновляем только название
                if (currentShift != null && currentShift.closed == null) {
                    currentShift.name = shift.name
                    return@executeTransaction
                }

                // Clearing every CurrentShiftRealm row before inserting keeps at most one, which
                // getShift requires.
                r.delete(CurrentShiftRealm::class.java)
                r.insertOrUpdate(shiftRealm)

                createShift(r, shiftRealm)
                val date = Date()
                // The shift name becomes the last document number, and the current time becomes
                // the last date.
                documentNumbersRepo.setShiftLastNum(shiftRealm.name)
                documentNumbersRepo.setShiftLastDate(date)
            }
        }

        // return@executeTransaction leaves only the transaction lambda, so an open-shift sync
        // action is saved even when the shift was already open and only renamed.
        val openShiftAction = openShiftActionMapper
                .toAction(getCurrentRetailStoreId(), shift, cashierUid, System.currentTimeMillis())
                        as SyncAction

        syncActionsRepository.save(openShiftAction)
    }

}
