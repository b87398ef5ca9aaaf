/*
 * Builds IsKkt22VatSupportedUC objects from an injected IVersionsComparator. get resolves the
 * comparator and passes it to newInstance, and create only stores the provider in a new factory.
 */
package com.evdano.mobile.components.kkm.uc;

import com.evdano.mobile.pos.common.IVersionsComparator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsKkt22VatSupportedUC_Factory implements Factory<IsKkt22VatSupportedUC> {
  private final Provider<IVersionsComparator> versionsComparatorProvider;

  public IsKkt22VatSupportedUC_Factory(Provider<IVersionsComparator> versionsComparatorProvider) {
    this.versionsComparatorProvider = versionsComparatorProvider;
  }

  @Override
  public IsKkt22VatSupportedUC get() {
    // The comparator is fetched on each get and nothing is cached here, so two calls share a
    // comparator only if its binding returns a shared instance.
    return newInstance(versionsComparatorProvider.get());
  }

  public static IsKkt22VatSupportedUC_Factory create(
      Provider<IVersionsComparator> versionsComparatorProvider) {
    return new IsKkt22VatSupportedUC_Factory(versionsComparatorProvider);
  }

  public static IsKkt22VatSupportedUC newInstance(IVersionsComparator versionsComparator) {
    return new IsKkt22VatSupportedUC(versionsComparator);
  }
}
