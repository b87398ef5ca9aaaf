/*
 * Registers ParametersFragment for Dagger Android injection. The nested subcomponent is scoped by
 * ParametersFragmentScope and built from ParametersFragmentModule, and it performs the injection.
 * Its factory goes into the class-keyed map of injector factories, where a dispatching injector
 * finds it by the fragment's class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.ParametersFragmentScope;
import com.evdano.mobile.pos.view.settings.orangebox.parameters.ParametersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeParametersFragment.ParametersFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeParametersFragment {

    private FragmentModule_ContributeParametersFragment() {}

    /**
     * The map key is ParametersFragment.class, and Dagger rejects a second entry under that key in
     * the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(ParametersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParametersFragmentSubcomponent.Factory builder);

    @ParametersFragmentScope
    @Subcomponent(modules = ParametersFragmentModule.class)
    public interface ParametersFragmentSubcomponent extends AndroidInjector<ParametersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParametersFragment> {}
    }
}
