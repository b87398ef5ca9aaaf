/*
 * Registers CreateCounterpartyConfirmationFragment with dagger-android by mapping its class to
 * this subcomponent's factory in the parent component. The subcomponent takes its bindings from
 * CreateCounterpartyConfirmationFragmentModule and scopes them with
 * CreateCounterpartyConfirmationFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CreateCounterpartyConfirmationFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CreateCounterpartyConfirmationFragmentModule;
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeCreateCounterpartyConfirmationFragment.CreateCounterpartyConfirmationFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCreateCounterpartyConfirmationFragment {
    private MainActivityModule_ContributeCreateCounterpartyConfirmationFragment() {}

    /**
     * The fragment's injected members are filled from this subcomponent plus anything the parent
     * component exposes, since a subcomponent inherits its parent's bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateCounterpartyConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateCounterpartyConfirmationFragmentSubcomponent.Factory builder);

    @CreateCounterpartyConfirmationFragmentScope
    @Subcomponent(modules = {CreateCounterpartyConfirmationFragmentModule.class})
    public interface CreateCounterpartyConfirmationFragmentSubcomponent extends
            AndroidInjector<CreateCounterpartyConfirmationFragment> {

        // Creating the subcomponent needs only the fragment instance, so any other input must come
        // from the module or the parent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateCounterpartyConfirmationFragment> { }
    }
}
