/*
 * Wraps synchronous repository reads and writes for the settings screen in lazy Rx sources, so
 * each call runs only when subscribed, on the caller's scheduler, and any repository exception
 * reaches the subscriber as an error. Cheque contents come from the cheque repository and the
 * fiscal type from the fiscal settings repository. Clearing resets both the cheque and the
 * code-validation state.
 */
package com.evdano.mobile.pos.interactor.screen.settings

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SettingsScreenInteractor @Inject constructor(

        /** Репозиторий текущего чека */
        private val chequeRepository: IChequeRepository,

        /** Репозиторий статуса валидации кодов */
        private val codeValidationStateRepository: ICodeValidationStateRepository,

        /** Репозиторий состояния торговой точки */
        private val retailStoreStateRepository: IRetailStoreStateRepository,

        /** Репозиторий фискального регистратора */
        private val fiscalSettingsRepo: IFiscalSettingsRepo

) : ISettingsScreenInteractor {

    /**
     * A cheque with an empty positions list gives false.
     */
    override fun isChequeFilled(): Single<Boolean> =
        Single.fromCallable {
            return@fromCallable chequeRepository.currentDemandOperation.positions.isNotEmpty()
        }

    /**
     * The cheque is cleaned before the validation state is cleared, and both run inside one
     * subscription.
     */
    override fun clearCheque(): Completable =
        Completable.fromRunnable {
            chequeRepository.clean(false)
            codeValidationStateRepository.clear()
        }

    override fun isCloudMinionWithMarkedPositions(): Single<Boolean> =
        Single.fromCallable {
            // Only a CLOUD fiscal type reads the cheque at all; any other type gives false.
            // Example: CLOUD with one trackable position out of three gives true.
            if(fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
                return@fromCallable chequeRepository.currentDemandOperation.positions.any { it.isTrackable() }
            }

            return@fromCallable false
        }

    override fun updatePreviousFiscalType(): Completable =
        Completable.fromAction{
            // The enum constant's name is stored, so renaming a FiscalType constant changes the
            // saved previous value.
            retailStoreStateRepository.previousFiscalType = fiscalSettingsRepo.fiscalType.name
        }

}
