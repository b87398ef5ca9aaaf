/*
 * Hooks ChestnyLocalModuleFragment into dagger-android by binding its subcomponent factory into
 * the parent component's injector map under the fragment's class. The subcomponent uses
 * ChestnyLocalModuleFragmentModule with ChestnyLocalModuleScope.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ChestnyLocalModuleScope;
import com.evdano.mobile.pos.di.module.fragment.ChestnyLocalModuleFragmentModule;
import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module takes effect only once a parent component includes it. Until then no map entry
 * exists, and injecting the fragment fails at runtime for lack of a factory.
 */
@dagger.Module(subcomponents =
        MainActivityModule_ContributeChestnyLocalModuleFragment.ChestnyLocalModuleFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeChestnyLocalModuleFragment {
    private MainActivityModule_ContributeChestnyLocalModuleFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChestnyLocalModuleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChestnyLocalModuleFragmentSubcomponent.Factory builder);

    @ChestnyLocalModuleScope
    @Subcomponent(modules = {ChestnyLocalModuleFragmentModule.class})
    public interface ChestnyLocalModuleFragmentSubcomponent extends AndroidInjector<ChestnyLocalModuleFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChestnyLocalModuleFragment> { }
    }
}
