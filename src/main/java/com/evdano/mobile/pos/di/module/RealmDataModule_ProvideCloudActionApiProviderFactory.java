/*
 * Supplies the cloud ActionApiProvider from RealmDataModule with no injected inputs. Unlike the
 * Gson-based provideActionApiProvider factory, get() here only forwards the module.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.poscore.local.action.ActionApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealmDataModule_ProvideCloudActionApiProviderFactory implements Factory<ActionApiProvider> {
  private final RealmDataModule module;

  public RealmDataModule_ProvideCloudActionApiProviderFactory(RealmDataModule module) {
    this.module = module;
  }

  @Override
  public ActionApiProvider get() {
    return provideCloudActionApiProvider(module);
  }

  public static RealmDataModule_ProvideCloudActionApiProviderFactory create(
      RealmDataModule module) {
    return new RealmDataModule_ProvideCloudActionApiProviderFactory(module);
  }

  public static ActionApiProvider provideCloudActionApiProvider(RealmDataModule instance) {
    // The module's return value is checked for null. A null throws a NullPointerException instead
    // of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudActionApiProvider());
  }
}
