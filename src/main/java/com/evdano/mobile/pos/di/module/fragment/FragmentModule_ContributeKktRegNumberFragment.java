/*
 * Registers KktRegNumberFragment with dagger.android. Its class maps to the factory of a
 * KktRegNumberFragmentScope subcomponent whose bindings come from KktRegNumberFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.KktRegNumberFragmentScope;
import com.evdano.mobile.pos.view.settings.orangebox.number.KktRegNumberFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeKktRegNumberFragment.KktRegNumberFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeKktRegNumberFragment {
    private FragmentModule_ContributeKktRegNumberFragment() {}

    @KktRegNumberFragmentScope
    @Subcomponent(modules = KktRegNumberFragmentModule.class)
    public interface KktRegNumberFragmentSubcomponent extends AndroidInjector<KktRegNumberFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KktRegNumberFragment> { }
    }

    /**
     * When the fragment requests injection, the injector finds this entry by class and calls
     * create with the fragment, which then becomes a binding inside the new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(KktRegNumberFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KktRegNumberFragmentSubcomponent.Factory factory);
}
