/*
 * Registers CreateCounterpartyFragment for dagger.android injection. The @Binds method puts this
 * subcomponent's factory into a map keyed by the fragment class, and the subcomponent supplies the
 * fragment's dependencies from PresenterModule alone.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.creation.counterparty.CreateCounterpartyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCreateCounterpartyFragment.CreateCounterpartyFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCreateCounterpartyFragment {

    private FragmentModule_ContributeCreateCounterpartyFragment() {
    }

    /**
     * Map key and factory type must name the same fragment class, because injection looks up the
     * factory by the runtime class of the fragment.
     */
    @Binds
    @ClassKey(CreateCounterpartyFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateCounterpartyFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings live once per instance of this subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {PresenterModule.class})
    public interface CreateCounterpartyFragmentSubcomponent extends AndroidInjector<CreateCounterpartyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateCounterpartyFragment> {
        }
    }
}
