/*
 * Registers ServerSettingsDialog for dagger-android injection by declaring its subcomponent and
 * placing that subcomponent's factory in the injector map under the dialog's class. Injecting a
 * dialog looks up that key and creates a subcomponent for that one dialog instance. The
 * subcomponent supplies PresenterModule bindings, and FragmentScope confines scoped objects to it.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.login.ServerSettingsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeServerSettingsDialog.ServerSettingsDialogSubcomponent.class)
abstract public class FragmentModule_ContributeServerSettingsDialog {
    private FragmentModule_ContributeServerSettingsDialog() {}

    /**
     * The factory is the map value. A second binding under the same class key would fail graph
     * validation as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(ServerSettingsDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServerSettingsDialogSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface ServerSettingsDialogSubcomponent extends AndroidInjector<ServerSettingsDialog> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ServerSettingsDialog> {}
    }
}
