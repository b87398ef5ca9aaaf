/*
 * Dagger members injector that sets the fragment's two @Inject fields. injectMembers takes a value
 * from each provider and writes it into the field, and the static inject methods write a given
 * value directly.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConnectWizardFragment_MembersInjector implements MembersInjector<ConnectWizardFragment> {
    private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;
    private final Provider<ConnectWizardProtocol.WizardPresenter> wizardPresenterProvider;

    /**
     * Arguments come in the order presenter, then manager, even though the fields are declared the
     * other way round; create passes them in the same order.
     */
    public ConnectWizardFragment_MembersInjector(Provider<ConnectWizardProtocol.WizardPresenter> provider, Provider<IAcquiringDeviceManager> provider2) {
        this.wizardPresenterProvider = provider;
        this.acquiringDeviceManagerProvider = provider2;
    }

    public static MembersInjector<ConnectWizardFragment> create(Provider<ConnectWizardProtocol.WizardPresenter> provider, Provider<IAcquiringDeviceManager> provider2) {
        return new ConnectWizardFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(ConnectWizardFragment connectWizardFragment) {
        // The presenter is set first, then the manager; each get call follows the binding's scope.
        injectWizardPresenter(connectWizardFragment, this.wizardPresenterProvider.get());
        injectAcquiringDeviceManager(connectWizardFragment, this.acquiringDeviceManagerProvider.get());
    }

    public static void injectWizardPresenter(ConnectWizardFragment connectWizardFragment, ConnectWizardProtocol.WizardPresenter wizardPresenter) {
        connectWizardFragment.wizardPresenter = wizardPresenter;
    }

    public static void injectAcquiringDeviceManager(ConnectWizardFragment connectWizardFragment, IAcquiringDeviceManager iAcquiringDeviceManager) {
        connectWizardFragment.acquiringDeviceManager = iAcquiringDeviceManager;
    }
}
