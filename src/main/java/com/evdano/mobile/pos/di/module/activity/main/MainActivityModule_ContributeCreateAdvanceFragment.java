/*
 * Wires CreateAdvanceFragment into dagger-android. A map entry keyed by its class points at this
 * subcomponent's factory, which builds CreateAdvanceFragmentModule bindings under
 * CreateAdvanceFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CreateAdvanceFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CreateAdvanceFragmentModule;
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeCreateAdvanceFragment.CreateAdvanceFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCreateAdvanceFragment {
    /**
     * Dagger uses only the abstract declarations, so no instance of this module is ever needed.
     */
    private MainActivityModule_ContributeCreateAdvanceFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CreateAdvanceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateAdvanceFragmentSubcomponent.Factory builder);

    /**
     * If a binding in the listed module carries a different scope annotation, Dagger rejects the
     * subcomponent at build time.
     */
    @CreateAdvanceFragmentScope
    @Subcomponent(modules = {CreateAdvanceFragmentModule.class})
    public interface CreateAdvanceFragmentSubcomponent extends AndroidInjector<CreateAdvanceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateAdvanceFragment> { }
    }
}
