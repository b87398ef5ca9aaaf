/*
 * Registers FinishOperationFragment with dagger.android: the class key selects the factory of the
 * nested subcomponent, which installs FinishOperationFragmentModule and scopes bindings with
 * FinishOperationFragmentScope for one fragment instance.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.FinishOperationFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.FinishOperationFragmentModule;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinishOperationActivityModule_ContributeFinishOperationFragment.FinishOperationFragmentSubcomponent.class)
public abstract class FinishOperationActivityModule_ContributeFinishOperationFragment {
    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private FinishOperationActivityModule_ContributeFinishOperationFragment() {}

    /**
     * A second binding keyed on FinishOperationFragment.class in the same component would be a
     * duplicate map key and stop the Dagger build.
     */
    @Binds
    @ClassKey(FinishOperationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinishOperationFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FinishOperationFragmentModule.class)
    @FinishOperationFragmentScope
    public interface FinishOperationFragmentSubcomponent extends AndroidInjector<FinishOperationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FinishOperationFragment> {}
    }
}
