/*
 * Builds KktSupport5and7VatValidator objects for Dagger from an IVersionsComparator held behind a
 * provider. create() only wraps that provider in a new factory, and newInstance() builds a
 * validator straight from a ready comparator.
 */
package com.evdano.mobile.components.kkm.helpers;

import com.evdano.mobile.pos.common.IVersionsComparator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KktSupport5and7VatValidator_Factory implements Factory<KktSupport5and7VatValidator> {
  private final Provider<IVersionsComparator> versionsComparatorProvider;

  public KktSupport5and7VatValidator_Factory(
      Provider<IVersionsComparator> versionsComparatorProvider) {
    this.versionsComparatorProvider = versionsComparatorProvider;
  }

  @Override
  public KktSupport5and7VatValidator get() {
    // The provider is read on every call, so each get() returns a new validator with whatever
    // comparator the provider gives at that moment.
    return newInstance(versionsComparatorProvider.get());
  }

  public static KktSupport5and7VatValidator_Factory create(
      Provider<IVersionsComparator> versionsComparatorProvider) {
    return new KktSupport5and7VatValidator_Factory(versionsComparatorProvider);
  }

  public static KktSupport5and7VatValidator newInstance(IVersionsComparator versionsComparator) {
    return new KktSupport5and7VatValidator(versionsComparator);
  }
}
