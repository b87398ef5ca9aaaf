/*
 * Registers ReturnProcessingFragment with Dagger's Android injection. The subcomponent declared
 * here is built from ReturnProcessingFragmentModule and injects one fragment. Its factory is
 * placed into the map keyed by fragment class, which an AndroidInjector dispatcher looks up.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ReturnProcessingFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.ReturnProcessingFragmentModule;
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeReturnProcessingFragment.ReturnProcessingFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeReturnProcessingFragment {
    private MainActivityModule_ContributeReturnProcessingFragment() {}

    /**
     * Bindings scoped with ReturnProcessingFragmentScope live as long as one subcomponent
     * instance, so they are shared only within a single injected fragment.
     */
    @ReturnProcessingFragmentScope
    @Subcomponent(modules = ReturnProcessingFragmentModule.class)
    public interface ReturnProcessingFragmentSubcomponent extends AndroidInjector<ReturnProcessingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReturnProcessingFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ReturnProcessingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReturnProcessingFragmentSubcomponent.Factory factory);
}
