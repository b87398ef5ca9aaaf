/*
 * Builds the card sales-return presenter for CardReturnFragment. The fragment's bundle yields a
 * serialized CardReturnProtocol.Arguments, which the presenter provider unpacks into operation
 * index, total, contact and advance flag and combines with interactors and repositories from the
 * graph. The presenter is held for the CardReturnFragmentScope, so those arguments are read into
 * it once per scope component.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.di.CardReturnFragmentScope
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRxUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandRxUC
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnFragment
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnPresenter
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnProtocol
import dagger.Module
import dagger.Provides

@Module
internal object CardReturnFragmentModule {

    @Provides
    fun provideArguments(fragment: CardReturnFragment): CardReturnProtocol.Arguments {
        // Throws if the bundle has no entry under "arguments" or holds another type there, because
        // the cast is to a non-null type.
        return fragment.requireArguments().getSerializable("arguments") as CardReturnProtocol.Arguments
    }

    /**
     * arguments.total must be non-null, since the !! below throws NullPointerException otherwise.
     * The device type is taken from acquiringInteractor once, when the presenter is built.
     */
    @Provides
    @CardReturnFragmentScope
    fun provideCardReturnPresenter(
        loginInteractor: LoginInteractor,
        arguments: CardReturnProtocol.Arguments,
        msOperationsInteractor: IMsOperationsInteractor,
        acquiringInteractor: IAcquiringInteractor,
        settingsRepository: ISettingsRepository,
        kkmDeviceManager: IKkmDeviceManager,
        restoreBaseIdFromIndexUC: RestoreBaseIdFromIndexUC,
        chequeRepository: IChequeRepository,
        writeLog: IWriteLogUC,
        getDemandRxUC : IGetDemandRxUC,
        getAdvanceRxUC : IGetAdvanceRxUC,
        context: Context
    ): CardReturnProtocol.ICardReturnPresenter {
        // Arguments are positional and follow the CardReturnPresenter constructor; the acquiring type
        // is the connected terminal's.
        return CardReturnPresenter(
            loginInteractor,
            arguments.opIndex,
            arguments.total!!,
            acquiringInteractor.getDeviceType(),
            arguments.contact,
            msOperationsInteractor,
            context,
            acquiringInteractor,
            settingsRepository,
            kkmDeviceManager,
            arguments.isAdvance,
            restoreBaseIdFromIndexUC,
            chequeRepository,
            getDemandRxUC,
            getAdvanceRxUC
        )
    }
}
