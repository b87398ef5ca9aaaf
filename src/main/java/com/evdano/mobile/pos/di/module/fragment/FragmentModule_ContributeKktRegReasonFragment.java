/*
 * Registers KktRegReasonFragment for injection by binding the factory of a
 * KktRegReasonFragmentScope subcomponent, built from KktRegReasonFragmentModule, into the map
 * under the fragment's class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.KktRegReasonFragmentScope;
import com.evdano.mobile.pos.view.settings.orangebox.reason.KktRegReasonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeKktRegReasonFragment.KktRegReasonFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeKktRegReasonFragment {
    private FragmentModule_ContributeKktRegReasonFragment() {}

    /**
     * Scoped objects from KktRegReasonFragmentModule are created at most once per subcomponent,
     * which is rebuilt for each injected fragment instance.
     */
    @KktRegReasonFragmentScope
    @Subcomponent(modules = KktRegReasonFragmentModule.class)
    public interface KktRegReasonFragmentSubcomponent extends AndroidInjector<KktRegReasonFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KktRegReasonFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(KktRegReasonFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KktRegReasonFragmentSubcomponent.Factory factory);
}
