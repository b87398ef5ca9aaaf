/*
 * Wires the shared-processing feature into Dagger by binding each implementation to its interface.
 * The repository binding is scoped @Singleton, so within the component every use case receives the
 * same ProcessingRepository and therefore the same processing state. The use case bindings are
 * unscoped, so each injection gets a new instance wrapping that shared repository.
 */
package com.evdano.mobile.sharedprocessing.di

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import com.evdano.mobile.sharedprocessing.data.ProcessingRepository
import com.evdano.mobile.sharedprocessing.usecase.ClearProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.FillFiscalDataUC
import com.evdano.mobile.sharedprocessing.usecase.IClearProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.IFillFiscalDataUC
import com.evdano.mobile.sharedprocessing.usecase.IInitCashProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.IInitGiftCardProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.IInitQrProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.IResetGiftCardProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.InitCashProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.InitGiftCardProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.InitQrProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.ResetGiftCardProcessingUC
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface FeatureSharedProcessingModule {
    /**
     * Scoped here and on the class, because the state lives in the instance. With separate
     * instances, a payment set by one use case would not be seen by clear or getProcessingData
     * elsewhere.
     */
    @Binds
    @Singleton
    fun bindProcessingRepository(processingRepository: ProcessingRepository): IProcessingRepository

    @Binds
    fun bindFillFiscalDataUC(uc: FillFiscalDataUC): IFillFiscalDataUC

    @Binds
    fun bindClearProcessingUC(uc: ClearProcessingUC): IClearProcessingUC

    @Binds
    fun bindInitCashProcessingUC(uc: InitCashProcessingUC): IInitCashProcessingUC

    @Binds
    fun bindInitGiftCardProcessingUC(uc: InitGiftCardProcessingUC): IInitGiftCardProcessingUC

    @Binds
    fun bindInitQrProcessingUC(uc: InitQrProcessingUC): IInitQrProcessingUC

    @Binds
    fun bindResetGiftCardProcessingUC(uc: ResetGiftCardProcessingUC): IResetGiftCardProcessingUC
}
