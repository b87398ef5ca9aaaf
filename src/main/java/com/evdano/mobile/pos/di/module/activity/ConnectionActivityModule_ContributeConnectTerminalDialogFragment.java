/*
 * Lets dagger.android inject ConnectTerminalDialog by mapping that dialog's class to the factory
 * of a nested subcomponent scoped with ConnectTerminalDialogScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.common.dialogs.dialogfragments.ConnectTerminalDialog;
import com.evdano.mobile.pos.di.ConnectTerminalDialogScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConnectionActivityModule_ContributeConnectTerminalDialogFragment.ConnectTerminalDialogSubcomponent.class)
public abstract class ConnectionActivityModule_ContributeConnectTerminalDialogFragment {
    /**
     * Private constructor: the class is only read for its annotations, never instantiated.
     */
    private ConnectionActivityModule_ContributeConnectTerminalDialogFragment() {}

    @Binds
    @ClassKey(ConnectTerminalDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectTerminalDialogSubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules, so the dialog can receive only bindings reachable from
     * the enclosing component plus the dialog instance itself.
     */
    @Subcomponent
    @ConnectTerminalDialogScope
    public interface ConnectTerminalDialogSubcomponent extends AndroidInjector<ConnectTerminalDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectTerminalDialog> {
        }
    }
}
