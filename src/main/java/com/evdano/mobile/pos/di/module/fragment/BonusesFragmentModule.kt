/*
 * Supplies the bonuses screen's dependencies to Dagger: the BonusesViewModel assisted factory is
 * registered in the ViewModel factory map, and the coordinator, argument and transaction-type
 * providers all read from the BonusesFragment's navigation bundle. The args provider builds
 * BonusChangeArgs, which the coordinator provider consumes for its result key. Every provider here
 * calls requireArguments, so the fragment must carry arguments before injection or it throws.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.BonusesFragmentScope
import com.evdano.mobile.pos.di.BonusesTransactionType
import com.evdano.mobile.pos.view.bonus.BonusChangeArgs
import com.evdano.mobile.pos.view.bonus.BonusesFragment
import com.evdano.mobile.pos.view.bonus.BonusesFragmentArgs
import com.evdano.mobile.pos.view.bonus.BonusesViewModel
import com.evdano.mobile.pos.view.bonus.coordinator.BonusesCoordinator
import com.evdano.mobile.pos.view.bonus.coordinator.IBonusesCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal abstract class BonusesFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(BonusesViewModel::class)
    @BonusesFragmentScope
    abstract fun bindBonusesViewModelFactory(factory: BonusesViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        @BonusesFragmentScope
        @Provides
        fun coordinator(
            fragment: BonusesFragment,
            resources: IPojoResourceDelegate,
            args: BonusChangeArgs
        ): IBonusesCoordinator {
            // The coordinator receives the isTabletAndLandscape boolean resource as it stands when
            // the provider runs, and the result key taken from the screen arguments.
            return BonusesCoordinator(
                fragment,
                resources.getBoolean(R.bool.isTabletAndLandscape),
                args.resultKey
            )
        }

        // Unscoped, so every injection of BonusChangeArgs parses the bundle again and copies its
        // six fields into a new object.
        @Provides
        fun args(fragment: BonusesFragment): BonusChangeArgs {
            val navArgs = BonusesFragmentArgs.fromBundle(fragment.requireArguments())

            return BonusChangeArgs(
                navArgs.representationType,
                navArgs.counterparty,
                navArgs.isUpIconCross,
                navArgs.resultKey,
                navArgs.isDemandWasStoppedByBonusesRecalcError,
                navArgs.preDemandRecalculatedBonusesData
            )
        }

        @BonusesTransactionType
        @Provides
        fun provideBonusesTransactionType(fragment: BonusesFragment): TransactionType {
            // Parses the bundle directly instead of going through BonusChangeArgs, and exposes
            // only representationType under the @BonusesTransactionType qualifier.
            return BonusesFragmentArgs.fromBundle(fragment.requireArguments()).representationType
        }
    }
}
