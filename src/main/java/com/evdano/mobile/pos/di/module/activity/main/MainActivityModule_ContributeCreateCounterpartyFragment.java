/*
 * Makes CreateCounterpartyFragment injectable. The parent component's class-keyed injector map
 * gains an entry whose factory opens a CreateCounterpartyFragmentScope subcomponent built from
 * CreateCounterpartyFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CreateCounterpartyFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CreateCounterpartyFragmentModule;
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ContributeCreateCounterpartyFragment.CreateCounterpartyFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCreateCounterpartyFragment {
    private MainActivityModule_ContributeCreateCounterpartyFragment() {}

    /**
     * Injecting a fragment whose class has no such entry makes dagger-android throw at runtime, so
     * removing this binding breaks injection of CreateCounterpartyFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateCounterpartyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateCounterpartyFragmentSubcomponent.Factory builder);

    @CreateCounterpartyFragmentScope
    @Subcomponent(modules = {CreateCounterpartyFragmentModule.class})
    public interface CreateCounterpartyFragmentSubcomponent extends AndroidInjector<CreateCounterpartyFragment> {

        // Its create method receives the fragment being injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateCounterpartyFragment> { }
    }
}
