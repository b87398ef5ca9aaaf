/*
 * Reads the ConnectWizardType from a ConnectWizardFragment via wizardType on
 * ConnectWizardFragmentModule.INSTANCE, so the wizard presenter factory can receive it as an
 * ordinary dependency.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectWizardFragmentModule_WizardTypeFactory implements Factory<ConnectWizardFragment.ConnectWizardType> {
  private final Provider<ConnectWizardFragment> fragmentProvider;

  public ConnectWizardFragmentModule_WizardTypeFactory(
      Provider<ConnectWizardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ConnectWizardFragment.ConnectWizardType get() {
    // The type is read again from a freshly fetched fragment on each call, because nothing is
    // stored between calls.
    return wizardType(fragmentProvider.get());
  }

  public static ConnectWizardFragmentModule_WizardTypeFactory create(
      Provider<ConnectWizardFragment> fragmentProvider) {
    return new ConnectWizardFragmentModule_WizardTypeFactory(fragmentProvider);
  }

  public static ConnectWizardFragment.ConnectWizardType wizardType(ConnectWizardFragment fragment) {
    // A null type from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectWizardFragmentModule.INSTANCE.wizardType(fragment));
  }
}
