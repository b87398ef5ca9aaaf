/*
 * Makes BonusesFragment injectable through dagger-android by mapping its class to the factory of a
 * BonusesFragmentScope subcomponent built on BonusesFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.BonusesFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.BonusesFragmentModule;
import com.evdano.mobile.pos.view.bonus.BonusesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeBonusesFragment.BonusesFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeBonusesFragment {
    private MainActivityModule_ContributeBonusesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(BonusesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusesFragmentSubcomponent.Factory builder);

    @BonusesFragmentScope
    @Subcomponent(modules = {BonusesFragmentModule.class})
    public interface BonusesFragmentSubcomponent extends AndroidInjector<BonusesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BonusesFragment> { }
    }
}
