/*
 * Builds IpDataDialogActor for Dagger from two use cases, one that initialises an IP acquiring
 * device and one that tests the connection, each taken from its own provider.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi;

import com.evdano.mobile.acquiring.usecase.IInitIPAcquiringDeviceUC;
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestConnectionUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IpDataDialogActor_Factory implements Factory<IpDataDialogActor> {
  private final Provider<IInitIPAcquiringDeviceUC> initAcquiringDeviceUCProvider;

  private final Provider<ITestConnectionUC> testConnectionUCProvider;

  public IpDataDialogActor_Factory(Provider<IInitIPAcquiringDeviceUC> initAcquiringDeviceUCProvider,
      Provider<ITestConnectionUC> testConnectionUCProvider) {
    this.initAcquiringDeviceUCProvider = initAcquiringDeviceUCProvider;
    this.testConnectionUCProvider = testConnectionUCProvider;
  }

  @Override
  public IpDataDialogActor get() {
    // Both providers are resolved on every get call, in constructor-argument order, and a new
    // actor is built from the results.
    return newInstance(initAcquiringDeviceUCProvider.get(), testConnectionUCProvider.get());
  }

  /**
   * Static constructor for the factory; it stores the providers without resolving them, so nothing
   * is built until get runs.
   */
  public static IpDataDialogActor_Factory create(
      Provider<IInitIPAcquiringDeviceUC> initAcquiringDeviceUCProvider,
      Provider<ITestConnectionUC> testConnectionUCProvider) {
    return new IpDataDialogActor_Factory(initAcquiringDeviceUCProvider, testConnectionUCProvider);
  }

  public static IpDataDialogActor newInstance(IInitIPAcquiringDeviceUC initAcquiringDeviceUC,
      ITestConnectionUC testConnectionUC) {
    return new IpDataDialogActor(initAcquiringDeviceUC, testConnectionUC);
  }
}
