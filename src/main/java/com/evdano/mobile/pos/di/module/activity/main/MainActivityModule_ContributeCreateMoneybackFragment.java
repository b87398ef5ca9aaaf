/*
 * Contributes CreateMoneybackFragment from the salesReturn editor package to dagger-android. Its
 * class keys this subcomponent's factory in the parent's map, and CreateMoneybackFragmentModule
 * supplies its bindings under CreateMoneybackScope.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CreateMoneybackScope;
import com.evdano.mobile.pos.di.module.fragment.CreateMoneybackFragmentModule;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ContributeCreateMoneybackFragment.CreateMoneybackFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCreateMoneybackFragment {
    private MainActivityModule_ContributeCreateMoneybackFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CreateMoneybackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateMoneybackFragmentSubcomponent.Factory builder);

    /**
     * Objects in CreateMoneybackFragmentModule marked CreateMoneybackScope are created once per
     * subcomponent. Each injected fragment gets its own copy, shared among that fragment's
     * dependencies.
     */
    @CreateMoneybackScope
    @Subcomponent(modules = {CreateMoneybackFragmentModule.class})
    public interface CreateMoneybackFragmentSubcomponent extends AndroidInjector<CreateMoneybackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateMoneybackFragment> { }
    }
}
