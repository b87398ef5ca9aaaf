package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.channels.ProducerScope
import java.math.BigDecimal
import java.util.Date

internal suspend fun ProducerScope<Operation>.emitFinishedDemand(
        demand: Operation.Demand,
        repository: DataRepository3,
        fallbackCashierId: BaseId?,
        totalSum: ComplexSum,
        fallbackCashierName: String
    ) {
        val settings = repository.getSettingsOrNull()
        Realm.getDefaultInstance().use { realm ->
            var shiftRealm: ShiftRealm? = null
            realm.executeTransaction {
                // The caller must have an open shift; without a CurrentShiftRealm row this throws
                // inside the transaction, and the transaction rolls back.
                val currentShift = realm.where<CurrentShiftRealm>().findFirst()!!
                // If no ShiftRealm matches, the demand row is not written, but the cash and stock
                // updates below still run.
                shiftRealm = realm.where<ShiftRealm>().equalTo("id.syncId", currentShift.id?.syncId).findFirst()
                val currentShiftCopy = it.copyFromRealm(currentShift)
                val newNumber = repository.getIncrementedNumberUC.execute(repository.documentNumbersRepo.demandLastNum, repository.documentNumbersRepo.demandLastDate)
                // The moment is set before it is saved as demandLastDate, so the stored date
                // matches the document the new number was given to.
                demand.moment = Date()
                if (totalSum.total == demand.subAmount() && totalSum.total.compareTo(BigDecimal.ZERO) != 0 && (demand.discount.compareTo(BigDecimal.ZERO) != 0 || demand.discountSum.compareTo(BigDecimal.ZERO) != 0)) {
                    throw IllegalStateException("RealmBd: sums are different, cant finish operation")
                }
                demand.totalSum = totalSum
                demand.shiftId = currentShiftCopy?.id?.let(repository.idMapper::toDomain)
                demand.name = newNumber
                demand.remotePurchase = demand.bonusProgram != null
                repository.documentNumbersRepo.demandLastNum = newNumber
                repository.documentNumbersRepo.demandLastDate = demand.moment
                val cashierIdStr = demand.cashier?.name ?: fallbackCashierName
                if (shiftRealm != null) {
                    val demandRealm = OperationRealm(demand, shiftRealm!!, cashierIdStr,
                            repository.cardPaymentInfoMapper,
                            repository.positionMapper,
                            repository.idMapper,
                            repository.giftCardPaymentMapper,
                            repository.giftCardMapper
                    )
                    it.insertOrUpdate(demandRealm)
                }

                repository.retailStoreDataRepo.cashInCashbox =
                        repository.retailStoreDataRepo.cashInCashbox.add(demand.cashSumWithoutPrepayment)

                for (p in demand.positions) {
                    val assortment = realm.where<AssortmentRealm>().equalTo("index", p.product?.index).findFirst()
                    // Settings must be present whenever the demand has positions; the null check
                    // only fails inside the loop.
                    StockCalc2(realm, settings!!).assortmentAdd(assortment, p.quantity, p.reserve)
                }
            }
        }

        // This runs after the Realm transaction has committed, so a failure here does not undo the
        // saved demand or stock changes.
        if (demand.byDebtSum > BigDecimal.ZERO) {
            val mCounterpartyIndex = demand.counterparty?.index

            if (mCounterpartyIndex != null) {
                repository.updateCounterpartyDebtUC.execute(demand.byDebtSum, mCounterpartyIndex)
            } else {
                Logger.wtfWithCrashlytics(javaClass.simpleName, "demand with byDebtSum > 0 has no counterparty index")
            }
        }
        val action = repository.demandActionMapper.toAction(repository.getCurrentRetailStoreId(),
                demand, true, System.currentTimeMillis(), demand.isPayerVat, fallbackCashierId)
        repository.syncActionsRepository.save(action)
        // trySend does not suspend; if the channel is full or closed, the demand is not emitted.
        trySend(demand)
    }
