/*
 * Supplies the IAcqPrefHelper by passing a Context from its provider into the acquiring module's
 * provideAcqPrefHelper and rejecting a null result; create() and the constructor only store the
 * provider.
 */
package com.evdano.mobile.acquiring.di;

import android.content.Context;

import com.evdano.mobile.acquiring.common.IAcqPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcquiringModule_Companion_ProvideAcqPrefHelperFactory implements Factory<IAcqPrefHelper> {
  private final Provider<Context> contextProvider;

  public AcquiringModule_Companion_ProvideAcqPrefHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAcqPrefHelper get() {
    // The Context is resolved on each call, and whether the helper is shared depends on the module
    // method, not on this factory.
    return provideAcqPrefHelper(contextProvider.get());
  }

  public static AcquiringModule_Companion_ProvideAcqPrefHelperFactory create(
      Provider<Context> contextProvider) {
    return new AcquiringModule_Companion_ProvideAcqPrefHelperFactory(contextProvider);
  }

  public static IAcqPrefHelper provideAcqPrefHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(AcquiringModule.Companion.provideAcqPrefHelper(context));
  }
}
