/*
 * Finishes a sale operation in one Realm transaction. It first rejects a discounted sale whose
 * total was not reduced, then stamps op with time, total, shift id and a sale number. It records
 * that number and date in settings and stores an OperationRealm with positions and gift-card data.
 * It adds the cash part, net of prepayment, to the cashbox and adjusts assortment stock for each
 * position. After commit it saves a sync action and emits op. A missing CurrentShiftRealm, or
 * SettingsRealm when there are positions, throws from a !! and aborts the transaction.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.poscore.model.getNumber
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope

internal class DataRepositoryFinishDemand(
    private val op: Operation.Demand,
    private val repository: DataRepository,
    private val fallbackCashierId: BaseId?,
    private val totalSum: ComplexSum,
    private val fallbackCashierName: String?,
) {
    suspend operator fun invoke(scope: ProducerScope<Operation>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val settingsRealm = it.where<SettingsRealm>().findFirst()
                val currentShift = it.where<CurrentShiftRealm>().findFirst()!!
                val dbShift = it.where<ShiftRealm>().equalTo("id.syncId", currentShift.id?.syncId).findFirst()
                val dbCashbox = it.where<CashboxRealm>().findFirst()
                val tmpShift = it.copyFromRealm(currentShift)
                val demName = settingsRealm?.getNumber(EntityType.DEMAND)

                with(op) {
                    moment = Date()
                    // The total still equals the undiscounted amount although a discount is set
                    if (this@DataRepositoryFinishDemand.totalSum.total == subAmount() &&
                        this@DataRepositoryFinishDemand.totalSum.total.compareTo(BigDecimal.ZERO) != 0 &&
                        (discount.compareTo(BigDecimal.ZERO) != 0 || discountSum.compareTo(BigDecimal.ZERO) != 0)
                    ) {
                        // Throwing inside executeTransaction cancels it, so no sync action is
                        // saved and nothing is sent. For example, subAmount 1000 with discount 10
                        // and total 1000 throws, while total 900, or total 0, passes.
                        throw IllegalStateException("RealmBd: sums are different, cant finish operation")
                    }
                    totalSum = this@DataRepositoryFinishDemand.totalSum
                    shiftId = tmpShift.id?.let(repository.idMapper::toDomain)
                    name = demName
                    // Only a sale with a bonus program is marked as a remote purchase.
                    remotePurchase = bonusProgram != null
                }
                // The assigned sale number and moment become the settings' last sale number and
                // date.
                settingsRealm?.retailDemandLastNum = demName
                settingsRealm?.retailDemandLastDate = op.moment
                val cashierName = op.cashier?.name ?: fallbackCashierName
                // With no matching ShiftRealm the operation is not stored locally, but stock,
                // cashbox, sync and emission still proceed.
                if (dbShift != null) {
                    it.insertOrUpdate(
                        OperationRealm(
                            op,
                            dbShift,
                            cashierName,
                            repository.cardPaymentInfoMapper,
                            repository.positionMapper,
                            repository.idMapper,
                            repository.giftCardPaymentMapper,
                            repository.giftCardMapper
                        )
                    )
                }
                // Only the cash paid now is added; the prepaid portion does not change the
                // balance.
                dbCashbox?.cash?.let { cash ->
                    cash.dbValue = cash.value.add(op.cashSumWithoutPrepayment).toString()
                }
                // Each position's assortment is found by product index and passed to StockCalc
                // with its quantity and reserve. A null result is passed through as it is.
                op.positions.forEach { p ->
                    val dbAssortment = it.where<AssortmentRealm>().equalTo("index", p.product?.index).findFirst()
                    StockCalc(it, settingsRealm!!).assortmentAdd(dbAssortment, p.quantity, p.reserve)
                }
            }
        }

        // The action is built with a fixed true flag, the payer VAT flag and fallbackCashierId for
        // when op carries no cashier of its own.
        repository.syncActionsRepository.save(
            repository.demandActionMapper.toAction(
                op,
                true,
                System.currentTimeMillis(),
                op.isPayerVat,
                fallbackCashierId
            )
        )

        scope.trySend(op)
    }
}
