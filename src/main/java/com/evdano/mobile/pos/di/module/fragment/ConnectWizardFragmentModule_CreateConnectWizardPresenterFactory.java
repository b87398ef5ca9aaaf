/*
 * Creates the ConnectWizardProtocol.WizardPresenter from a ConnectWizardType plus the KKM device
 * manager, the acquiring device manager and the log writer. All four come from providers and are
 * passed to createConnectWizardPresenter on ConnectWizardFragmentModule.INSTANCE. The wizard type
 * arrives through its own provider rather than from the fragment, so this factory accepts any
 * source of ConnectWizardType. One such source is ConnectWizardFragmentModule_WizardTypeFactory,
 * which reads the type from the fragment. Construction only stores the four providers.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment;
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectWizardFragmentModule_CreateConnectWizardPresenterFactory implements Factory<ConnectWizardProtocol.WizardPresenter> {
  /**
   * Holding providers defers every lookup until get() is called.
   */
  private final Provider<ConnectWizardFragment.ConnectWizardType> wizardTypeProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public ConnectWizardFragmentModule_CreateConnectWizardPresenterFactory(
      Provider<ConnectWizardFragment.ConnectWizardType> wizardTypeProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.wizardTypeProvider = wizardTypeProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public ConnectWizardProtocol.WizardPresenter get() {
    // Providers are queried in argument order: wizard type, KKM manager, acquiring manager, log
    // writer. If one throws, the later ones are never asked. Each call runs the module method
    // again with fresh lookups.
    return createConnectWizardPresenter(wizardTypeProvider.get(), kkmDeviceManagerProvider.get(), acquiringDeviceManagerProvider.get(), writeLogUCProvider.get());
  }

  public static ConnectWizardFragmentModule_CreateConnectWizardPresenterFactory create(
      Provider<ConnectWizardFragment.ConnectWizardType> wizardTypeProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new ConnectWizardFragmentModule_CreateConnectWizardPresenterFactory(wizardTypeProvider, kkmDeviceManagerProvider, acquiringDeviceManagerProvider, writeLogUCProvider);
  }

  public static ConnectWizardProtocol.WizardPresenter createConnectWizardPresenter(
      ConnectWizardFragment.ConnectWizardType wizardType,
      IKkmDeviceManager kkmDeviceManager, IAcquiringDeviceManager acquiringDeviceManager,
      IWriteLogUC writeLogUC) {
    // A null presenter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectWizardFragmentModule.INSTANCE.createConnectWizardPresenter(wizardType, kkmDeviceManager, acquiringDeviceManager, writeLogUC));
  }
}
