/*
 * Registers IpDataDialogFragment for injection by dagger.android, mapping its class to the factory
 * of a nested subcomponent that uses IpDataDialogFragmentModule and IpDataDialogFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.IpDataDialogFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.IpDataDialogFragmentModule;
import com.evdano.mobile.pos.view.ipdatadialog.IpDataDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConnectionActivityModule_ContributeIpDataDialogFragment.IpDataDialogFragmentSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeIpDataDialogFragment {
    /**
     * Prevents instantiation; only the annotations matter.
     */
    private ConnectionActivityModule_ContributeIpDataDialogFragment() {}

    /**
     * The ClassKey must match the injected object's runtime class exactly; a subclass of
     * IpDataDialogFragment would find no entry in the map.
     */
    @Binds
    @ClassKey(IpDataDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IpDataDialogFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {IpDataDialogFragmentModule.class})
    @IpDataDialogFragmentScope
    public interface IpDataDialogFragmentSubcomponent extends AndroidInjector<IpDataDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IpDataDialogFragment> {}
    }
}
