/*
 * Creates the connection wizard presenter, passing it the wizard type taken from the fragment, the
 * IKkmDeviceManager, the IAcquiringDeviceManager and the log writer.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.di.ConnectWizardFragmentScope
import com.evdano.mobile.pos.di.ConnectionWizardType
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardPresenter
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardProtocol
import dagger.Module
import dagger.Provides

@Module
object ConnectWizardFragmentModule {

    /**
     * Exposes the fragment's wizardType property under the ConnectionWizardType qualifier, so the
     * presenter receives whatever value the fragment holds when the presenter is created.
     */
    @Provides
    @ConnectionWizardType
    fun wizardType(fragment: ConnectWizardFragment) : ConnectWizardFragment.ConnectWizardType =
        fragment.wizardType

    /**
     * The presenter is fragment-scoped, so one instance is shared within the component.
     */
    @Provides
    @ConnectWizardFragmentScope
    fun createConnectWizardPresenter(
        @ConnectionWizardType
        dialogWizard: ConnectWizardFragment.ConnectWizardType,
        kkmDeviceManager: IKkmDeviceManager,
        acquiringDeviceManager: IAcquiringDeviceManager,
        writeLogUC : IWriteLogUC
    ): ConnectWizardProtocol.WizardPresenter =
        ConnectWizardPresenter(
            dialogWizard,
            kkmDeviceManager,
            acquiringDeviceManager,
            writeLogUC
        )

}
