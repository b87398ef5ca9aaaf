/*
 * Makes IpDataDialogFragment injectable by dagger-android. A map entry keyed by the fragment's
 * class points to this subcomponent's factory. That factory wraps each fragment instance in its
 * own subcomponent, and the subcomponent injects the fragment from IpDataDialogFragmentModule and
 * parent bindings.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.IpDataDialogFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.IpDataDialogFragmentModule;
import com.evdano.mobile.pos.view.ipdatadialog.IpDataDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeIpDataDialogFragment.IpDataDialogFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeIpDataDialogFragment {

    private MainActivityModule_ContributeIpDataDialogFragment() {
    }

    /**
     * If the key differed from the fragment's runtime class, injection would find no factory and
     * throw instead of injecting.
     */
    @Binds
    @IntoMap
    @ClassKey(IpDataDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IpDataDialogFragmentSubcomponent.Factory builder);

    /**
     * Each call to the factory makes a new subcomponent, so IpDataDialogFragmentScope objects live
     * as long as that single injection graph.
     */
    @IpDataDialogFragmentScope
    @Subcomponent(
            modules = {
                    IpDataDialogFragmentModule.class
            }
    )
    public interface IpDataDialogFragmentSubcomponent extends AndroidInjector<IpDataDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IpDataDialogFragment> {
        }


    }
}
