/*
 * Binds an injector factory for BonusSpendConfirmationFragment into the parent component's
 * class-keyed injector map. The nested subcomponent takes its bindings from
 * BonusSpendConfirmationFragmentModule under ConfirmationFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ConfirmationFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.BonusSpendConfirmationFragmentModule;
import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * its bindings can also use everything that parent exposes.
 */
@dagger.Module(
        subcomponents = MainActivityModule_ContributeBonusSpendConfirmationFragment.BonusSpendConfirmationFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeBonusSpendConfirmationFragment {
    private MainActivityModule_ContributeBonusSpendConfirmationFragment() {}

    @Binds
    @IntoMap
    @ClassKey(BonusSpendConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusSpendConfirmationFragmentSubcomponent.Factory builder);

    @ConfirmationFragmentScope
    @Subcomponent(modules = {BonusSpendConfirmationFragmentModule.class})
    public interface BonusSpendConfirmationFragmentSubcomponent extends AndroidInjector<BonusSpendConfirmationFragment> {

        // The inherited create method takes the fragment and makes it a binding inside the
        // subcomponent before its members are injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BonusSpendConfirmationFragment> { }
    }
}
