/*
 * Prints an expense cheque on the current KKM device and turns the device's answer into a Receipt.
 * execute looks up the current device and runs printExpense through handleKktException. That
 * helper catches shift-state exceptions, brings the shift into the expected state through the
 * shift repository, and repeats the print one time. The resulting cheque and the isNotElectronical
 * flag then go to the mapper.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

class DoKktExpenseUC @Inject constructor(
    private val kkmDeviceManager: IKkmDeviceManager,
    private val recentChequeModelMapper: RecentChequeModelMapper,
    private val shiftRepository: IShiftRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IDoKktExpenseUC {

    override suspend fun execute(request: KkmChequeData.OperationWithPositions,
                                 cashier: CashierKkm,
                                 isNotElectronical: Boolean): Receipt? {
        // The device lookup, the print, any shift close or open, and the mapping all run on the
        // injected IO dispatcher; the caller suspends until the Receipt is built.
        return withContext(dispatcher) {
            /**Начинается печать расхода**/
            val currentDevice = kkmDeviceManager.currentDevice.awaitSingleOrNull() ?: throw NoKkmDeviceFoundException()
            val recentCheque = handleKktException {
                currentDevice.printExpense(request, cashier).await()
            }
            recentChequeModelMapper.toReceipt(recentCheque, isNotElectronical)
        }
    }

    // Retries the KKT action once after bringing the shift into the expected state
    private suspend fun <T> handleKktException(kktAction: suspend () -> T): T {
        // Exceptions other than the three shift ones propagate unchanged, and anything thrown by
        // the repeated action or the shift calls is not caught here.
        return try {
            kktAction()
        } catch (sao: ShiftAlreadyOpenedException) {
            // No shift change is made here; the action is simply attempted again.
            kktAction()
        } catch (se: ShiftExpiredException) {
            // The expired shift is closed first and a new one opened, so the second attempt runs
            // in a fresh shift.
            shiftRepository.closeShift().await()
            shiftRepository.openShift().await()
            kktAction()
        } catch (sca: ShiftAlreadyClosedException) {
            // Only an open is needed before repeating the action.
            shiftRepository.openShift().await()
            kktAction()
        }
    }

}
