/*
 * Installed in the connection activity's subcomponent, this registers injectors for the fragments
 * and dialogs of the connection flow. Each one becomes a child subcomponent with its own scope.
 * The dialog and fragments therefore resolve their dependencies first from their own module, then
 * from the activity graph and its parents. Four entries add a dedicated fragment module.
 */
package com.evdano.mobile.pos.di.module.activity

import com.evdano.mobile.pos.common.dialogs.dialogfragments.ConnectTerminalDialog
import com.evdano.mobile.pos.di.ConnectFragmentNewScope
import com.evdano.mobile.pos.di.ConnectTerminalDialogScope
import com.evdano.mobile.pos.di.ConnectTypeFragmentScope
import com.evdano.mobile.pos.di.ConnectWizardFragmentScope
import com.evdano.mobile.pos.di.IpDataDialogFragmentScope
import com.evdano.mobile.pos.di.NoBluetoothPermissionsConnectingFragmentScope
import com.evdano.mobile.pos.di.module.fragment.ConnectFragmentNewModule
import com.evdano.mobile.pos.di.module.fragment.ConnectWizardFragmentModule
import com.evdano.mobile.pos.di.module.fragment.IpDataDialogFragmentModule
import com.evdano.mobile.pos.di.module.fragment.NoBluetoothPermissionsConnectingFragmentModule
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew
import com.evdano.mobile.pos.view.connection.typeconnect.ConnectTypeFragment
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment
import com.evdano.mobile.pos.view.connection.wizardconnect.NoBluetoothPermissionsConnectingFragment
import com.evdano.mobile.pos.view.ipdatadialog.IpDataDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ConnectionActivityModule {

    /**
     * The wizard and the missing-Bluetooth-permission screen each get a module of their own, kept
     * apart by separate scopes.
     */
    @ConnectWizardFragmentScope
    @ContributesAndroidInjector(modules = [ConnectWizardFragmentModule::class])
    abstract fun contributeConnectWizardFragment(): ConnectWizardFragment

    @NoBluetoothPermissionsConnectingFragmentScope
    @ContributesAndroidInjector(modules = [NoBluetoothPermissionsConnectingFragmentModule::class])
    abstract fun contributeNoBluetoothPermissionsConnectingFragment(): NoBluetoothPermissionsConnectingFragment

    /**
     * No modules are listed, so this fragment, like the terminal dialog below, is injected only
     * from bindings inherited from the connection activity and its parents.
     */
    @ConnectTypeFragmentScope
    @ContributesAndroidInjector
    abstract fun contributeConnectTypeFragment(): ConnectTypeFragment

    @ConnectTerminalDialogScope
    @ContributesAndroidInjector
    abstract fun contributeConnectTerminalDialogFragment(): ConnectTerminalDialog

    @ConnectFragmentNewScope
    @ContributesAndroidInjector(modules = [ConnectFragmentNewModule::class])
    abstract fun contributeConnectFragmentNew(): ConnectFragmentNew

    /**
     * The IP data dialog is registered under the connection activity, so it is injectable only
     * when shown inside that activity's graph.
     */
    @IpDataDialogFragmentScope
    @ContributesAndroidInjector(modules = [IpDataDialogFragmentModule::class])
    abstract fun contributeIpDataDialogFragment(): IpDataDialogFragment
}
