/*
 * Supplies the WebView version string from AppModule, which needs an Android Context; each get
 * takes a Context from contextProvider and passes it to webViewVersion.
 */
package com.evdano.mobile.pos.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_WebViewVersionFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_WebViewVersionFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return webViewVersion(module, contextProvider.get());
  }

  public static AppModule_WebViewVersionFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_WebViewVersionFactory(module, contextProvider);
  }

  /**
   * A null string returned by the module for the given context raises an error instead of being
   * injected.
   */
  public static String webViewVersion(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.webViewVersion(context));
  }
}
