/*
 * Supplies an IPojoResourceDelegate to the dependency graph. It takes a Context from the injected
 * provider and passes it to DataModule.Companion.bindResourceDelegate. get() goes through the
 * static bindResourceDelegate, so a caller that already holds a Context can use the same path
 * without a factory.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_Companion_BindResourceDelegateFactory implements Factory<IPojoResourceDelegate> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_BindResourceDelegateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IPojoResourceDelegate get() {
    // Nothing is cached here: each call asks the provider for a Context and runs the module method
    // again.
    return bindResourceDelegate(contextProvider.get());
  }

  public static DataModule_Companion_BindResourceDelegateFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_BindResourceDelegateFactory(contextProvider);
  }

  public static IPojoResourceDelegate bindResourceDelegate(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.bindResourceDelegate(context));
  }
}
