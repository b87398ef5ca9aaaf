/*
 * Registers a dagger-android injector for AdvanceDetailsFragment. The subcomponent's factory is
 * bound into the parent component's map of injector factories, keyed by the fragment class. Each
 * injection then builds a fresh subcomponent from AdvanceDetailsFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.AdvanceDetailsScope;
import com.evdano.mobile.pos.di.module.fragment.AdvanceDetailsFragmentModule;
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ContributeAdvanceDetailsFragment.AdvanceDetailsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAdvanceDetailsFragment {
    private MainActivityModule_ContributeAdvanceDetailsFragment() {}

    /**
     * A second map entry for the same class key in one component is a Dagger build error, so each
     * fragment class can be contributed only once per component.
     */
    @Binds
    @IntoMap
    @ClassKey(AdvanceDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvanceDetailsFragmentSubcomponent.Factory builder);

    @AdvanceDetailsScope
    @Subcomponent(modules = {AdvanceDetailsFragmentModule.class})
    public interface AdvanceDetailsFragmentSubcomponent extends AndroidInjector<AdvanceDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdvanceDetailsFragment> { }
    }
}
