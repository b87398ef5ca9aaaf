/*
 * Supplies BluetoothUtils from an Android Context. Each get() fetches the context from its
 * provider and passes it to the module object's bluetoothUtils. Dagger's null check throws on a
 * null result, and this class keeps no instance between calls.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.utils.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KkmModuleInner_BluetoothUtilsFactory implements Factory<BluetoothUtils> {
  private final Provider<Context> contextProvider;

  public KkmModuleInner_BluetoothUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothUtils get() {
    return bluetoothUtils(contextProvider.get());
  }

  // Each call builds a new factory; the provider is held, not resolved, until get() runs.
  public static KkmModuleInner_BluetoothUtilsFactory create(Provider<Context> contextProvider) {
    return new KkmModuleInner_BluetoothUtilsFactory(contextProvider);
  }

  public static BluetoothUtils bluetoothUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.bluetoothUtils(context));
  }
}
