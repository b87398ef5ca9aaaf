/*
 * Obtains a BluetoothUtils for a Context by calling KkmModuleInner.Companion.bluetoothUtils. get()
 * resolves the context from its provider on every call and forwards it.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.utils.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_BluetoothUtilsFactory implements Factory<BluetoothUtils> {
  private final Provider<Context> contextProvider;

  public KkmModuleInner_Companion_BluetoothUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothUtils get() {
    return bluetoothUtils(contextProvider.get());
  }

  public static KkmModuleInner_Companion_BluetoothUtilsFactory create(
      Provider<Context> contextProvider) {
    return new KkmModuleInner_Companion_BluetoothUtilsFactory(contextProvider);
  }

  /**
   * Throws NullPointerException when the companion method yields null, so every value returned
   * here is non-null.
   */
  public static BluetoothUtils bluetoothUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.bluetoothUtils(context));
  }
}
