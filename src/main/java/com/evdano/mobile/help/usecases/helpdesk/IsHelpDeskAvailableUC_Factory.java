/*
 * Supplies IsHelpDeskAvailableUC instances to Dagger, built from a single WebView version string
 * that is read from its provider on every get().
 */
package com.evdano.mobile.help.usecases.helpdesk;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsHelpDeskAvailableUC_Factory implements Factory<IsHelpDeskAvailableUC> {
  // Provider of the WebView version string that the use case receives at construction.
  private final Provider<String> webViewVersionProvider;

  public IsHelpDeskAvailableUC_Factory(Provider<String> webViewVersionProvider) {
    this.webViewVersionProvider = webViewVersionProvider;
  }

  @Override
  public IsHelpDeskAvailableUC get() {
    // The string is fetched at each call, so each new use case sees the value the binding returns
    // at that moment.
    return newInstance(webViewVersionProvider.get());
  }

  public static IsHelpDeskAvailableUC_Factory create(Provider<String> webViewVersionProvider) {
    return new IsHelpDeskAvailableUC_Factory(webViewVersionProvider);
  }

  public static IsHelpDeskAvailableUC newInstance(String webViewVersion) {
    return new IsHelpDeskAvailableUC(webViewVersion);
  }
}
