/*
 * Registers ConnectWizardFragment with dagger.android: the abstract binding stores the factory of
 * the nested subcomponent under the fragment's class key, and that subcomponent, built from
 * ConnectWizardFragmentModule, injects the fragment.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ConnectWizardFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.ConnectWizardFragmentModule;
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConnectionActivityModule_ContributeConnectWizardFragment.ConnectWizardFragmentSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeConnectWizardFragment {
    private ConnectionActivityModule_ContributeConnectWizardFragment() {}

    @Binds
    @ClassKey(ConnectWizardFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectWizardFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {ConnectWizardFragmentModule.class})
    @ConnectWizardFragmentScope
    public interface ConnectWizardFragmentSubcomponent extends AndroidInjector<ConnectWizardFragment> {
        // Each create call with a fragment instance yields a fresh subcomponent, so objects scoped
        // with ConnectWizardFragmentScope are not shared between two fragment instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectWizardFragment> {}
    }
}
