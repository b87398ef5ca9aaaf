/*
 * Creates IsHelpDeskAvailableUC from a single String passed as webViewVersion. get() reads the
 * provider on each call, so a new use case receives whatever string the provider returns at that
 * moment, including null if the provider supplies null.
 */
package com.evdano.mobile.pos.usecase.helpdesk;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsHelpDeskAvailableUC_Factory implements Factory<IsHelpDeskAvailableUC> {
  private final Provider<String> webViewVersionProvider;

  public IsHelpDeskAvailableUC_Factory(Provider<String> webViewVersionProvider) {
    this.webViewVersionProvider = webViewVersionProvider;
  }

  @Override
  public IsHelpDeskAvailableUC get() {
    return newInstance(webViewVersionProvider.get());
  }

  public static IsHelpDeskAvailableUC_Factory create(Provider<String> webViewVersionProvider) {
    return new IsHelpDeskAvailableUC_Factory(webViewVersionProvider);
  }

  public static IsHelpDeskAvailableUC newInstance(String webViewVersion) {
    return new IsHelpDeskAvailableUC(webViewVersion);
  }
}
