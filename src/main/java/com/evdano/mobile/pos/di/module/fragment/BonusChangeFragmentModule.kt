/*
 * Turns the fragment's navigation arguments into BonusChangeArgs and builds the bonus change
 * presenter from them. args is unscoped and reads the bundle on each request, while the presenter
 * is created once per BonusChangeFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.BonusChangeFragmentScope
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.view.bonus.BonusChangeArgs
import com.evdano.mobile.pos.view.bonus.BonusChangeFragment
import com.evdano.mobile.pos.view.bonus.BonusChangeFragmentArgs
import com.evdano.mobile.pos.view.bonus.BonusChangePresenter
import com.evdano.mobile.pos.view.bonus.BonusChangeProtocol

import dagger.Module
import dagger.Provides

@Module
object BonusChangeFragmentModule {

    @BonusChangeFragmentScope
    @Provides
    fun provideBonusChangePresenter(
            args: BonusChangeArgs,
            operationInteractor: IOperationInteractor
    ): BonusChangeProtocol.IBonusChangePresenter {
        // Fields are read by name, so the presenter gets bonusBalance before totalAmount whatever
        // the positional order in BonusChangeArgs' constructor.
        return BonusChangePresenter(
                args.bonusBalance,
                args.totalAmount,
                args.representation,
                args.representationType,
                operationInteractor
        )
    }


    @Provides
    fun args(fragment: BonusChangeFragment): BonusChangeArgs {
        // requireArguments throws if the fragment has no arguments bundle, and fromBundle reads
        // the generated navigation args from it.
        val args = BonusChangeFragmentArgs.fromBundle(fragment.requireArguments())
        // The fifth and sixth constructor arguments are fixed to null and false for this screen,
        // while resultKey passes through unchanged.
        return BonusChangeArgs(
                args.totalAmount,
                args.bonusBalance,
                args.representation,
                args.representationType,
                null,
                false,
                args.resultKey
        )
    }

}
