/*
 * Finishes an advance operation: one Realm transaction stamps op with the time, total, current
 * shift id, an advance number and the default tax system. The same transaction writes that number
 * and date back to settings, stores an OperationRealm linked to the current shift's ShiftRealm and
 * adds the cash part to the cashbox balance. After commit it saves a sync action and emits op to
 * the producer scope. op is mutated in place. A missing CurrentShiftRealm throws from the !! and
 * aborts the transaction, so nothing is written, saved or sent.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.poscore.model.getNumber
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope

internal class DataRepositoryFinishAdvance(
    private val op: Operation.Advance,
    private val repository: DataRepository,
    private val totalSum: ComplexSum?,
    private val fallbackCashierName: String?,
) {
    suspend operator fun invoke(scope: ProducerScope<Operation>) {
        // Settings are required before the transaction starts and supply defaultTaxSystem below.
        val db = repository.requireSettings()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val settingsRealm = it.where<SettingsRealm>().findFirst()
                val currentShift = it.where<CurrentShiftRealm>().findFirst()!!
                val dbShift = it.where<ShiftRealm>()
                    .equalTo("id.syncId", currentShift.id?.syncId)
                    .findFirst()
                val dbCashbox = it.where<CashboxRealm>().findFirst()
                // A detached copy of the current shift whose id is mapped to the domain shiftId.
                val tmpShift = it.copyFromRealm(currentShift)
                // Null when there is no SettingsRealm, in which case op.name becomes null and no
                // last number is recorded.
                val advName = settingsRealm?.getNumber(EntityType.ADVANCE)

                with(op) {
                    moment = Date()
                    cardPaymentInfo = cardPaymentInfo
                    qrPaymentInfo = qrPaymentInfo
                    // The qualified this is needed because op has its own totalSum, and an
                    // unqualified name would assign that property to itself.
                    this.totalSum = this@DataRepositoryFinishAdvance.totalSum
                    shiftId = tmpShift.id?.let(repository.idMapper::toDomain)
                    name = advName
                    email = email
                    phone = phone
                    cashier = cashier
                    environmentInfo = environmentInfo
                    cheque = cheque
                    remotePurchase = false
                    taxSystem = db.defaultTaxSystem
                }
                settingsRealm?.retailAdvanceLastNum = advName
                settingsRealm?.retailAdvanceLastDate = op.moment
                val cashierName = op.cashier?.name ?: fallbackCashierName
                // Without a matching ShiftRealm the operation is not stored locally, yet the sync
                // action and emission still happen.
                if (dbShift != null) {
                    it.insertOrUpdate(
                        OperationRealm(
                            op,
                            dbShift,
                            cashierName,
                            repository.cardPaymentInfoMapper,
                            repository.idMapper
                        )
                    )
                }
                // The balance is kept as a string, so with 100.00 in the cashbox and a cash part
                // of 50.00 the stored value becomes "150.00".
                dbCashbox?.cash?.let { cash ->
                    cash.dbValue = cash.value.add(op.totalSum?.cash).toString()
                }
            }
        }

        repository.syncActionsRepository.save(
            repository.advanceActionMapper.toAction(op, System.currentTimeMillis())
        )

        // trySend does not suspend, and its result is ignored.
        scope.trySend(op)
    }
}
