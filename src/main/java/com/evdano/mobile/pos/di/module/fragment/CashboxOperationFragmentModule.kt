/*
 * Wires the cashbox operation editor: the EntityType being edited is read from the fragment's
 * bundle under the "type" key and passed, with the login interactor, context, credentials and
 * cheque repository, to a CashboxOperationPresenter held for the CashboxOperationFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.di.CashboxOperationFragmentScope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationFragment
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationPresenter
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationProtocol
import com.evdano.mobile.settings.remote.ICredentialsRepository
import dagger.Module
import dagger.Provides

@Module
internal object CashboxOperationFragmentModule {

    @Provides
    fun provideEntityType(fragment: CashboxOperationFragment): EntityType {
        // Unscoped, so the bundle is read on every injection; a missing or mistyped "type" entry
        // makes the non-null cast throw.
        return fragment.requireArguments().getSerializable("type") as EntityType
    }

    @Provides
    @CashboxOperationFragmentScope
    fun provideCashboxOperationPresenter(
        loginInteractor: LoginInteractor,
        context: Context,
        entityType: EntityType,
        credentialsRepository: ICredentialsRepository,
        chequeRepository: IChequeRepository
    ): CashboxOperationProtocol.ICashboxOperationPresenter {
        return CashboxOperationPresenter(
            loginInteractor,
            entityType,
            context,
            credentialsRepository,
            chequeRepository
        )
    }
}
