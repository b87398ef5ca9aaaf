/*
 * Contributes CounterpartySelectorFragment to the parent component's class-keyed map of injector
 * factories. Each lookup creates a CounterpartySelectorScope subcomponent assembled from
 * CounterpartySelectorModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CounterpartySelectorScope;
import com.evdano.mobile.pos.di.module.fragment.CounterpartySelectorModule;
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeCounterpartySelectorFragment.CounterpartySelectorFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCounterpartySelectorFragment {
    private MainActivityModule_ContributeCounterpartySelectorFragment() {}

    /**
     * The parameter type tells Dagger which implementation to bind. The method is never called,
     * and its name only has to be unique within the module.
     */
    @Binds
    @IntoMap
    @ClassKey(CounterpartySelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CounterpartySelectorFragmentSubcomponent.Factory builder);

    @CounterpartySelectorScope
    @Subcomponent(modules = {CounterpartySelectorModule.class})
    public interface CounterpartySelectorFragmentSubcomponent extends AndroidInjector<CounterpartySelectorFragment> {

        // Dagger implements this interface, and its create method, inherited from
        // AndroidInjector.Factory, returns the injector for one fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CounterpartySelectorFragment> { }
    }
}
