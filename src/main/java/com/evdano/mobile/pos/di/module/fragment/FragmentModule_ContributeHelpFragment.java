/*
 * Registers HelpFragment with dagger.android by mapping its class to the factory of a
 * HelpFragmentScope subcomponent assembled from HelpFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.HelpFragmentScope;
import com.evdano.mobile.pos.view.help.HelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHelpFragment {
    /**
     * Never called; the class exists only to carry the module and subcomponent declarations that
     * Dagger reads.
     */
    private FragmentModule_ContributeHelpFragment() {}

    /**
     * A new subcomponent, and so a new set of HelpFragmentScope objects, is made for each fragment
     * instance injected.
     */
    @HelpFragmentScope
    @Subcomponent(modules = HelpFragmentModule.class)
    public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(HelpFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory factory);
}
