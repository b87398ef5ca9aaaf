/*
 * Builds IsAppVersionInVersionConstraintUC from a version comparator and a log-writing use case,
 * both requested through interfaces. get reads the comparator first and the log writer second,
 * then newInstance constructs the use case, so each get yields a new checker.
 */
package com.evdano.mobile.notification_config.uc;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IVersionsComparator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsAppVersionInVersionConstraintUC_Factory implements Factory<IsAppVersionInVersionConstraintUC> {
  private final Provider<IVersionsComparator> versionsComparatorProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public IsAppVersionInVersionConstraintUC_Factory(
      Provider<IVersionsComparator> versionsComparatorProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.versionsComparatorProvider = versionsComparatorProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public IsAppVersionInVersionConstraintUC get() {
    return newInstance(versionsComparatorProvider.get(), writeLogUCProvider.get());
  }

  public static IsAppVersionInVersionConstraintUC_Factory create(
      Provider<IVersionsComparator> versionsComparatorProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new IsAppVersionInVersionConstraintUC_Factory(versionsComparatorProvider, writeLogUCProvider);
  }

  public static IsAppVersionInVersionConstraintUC newInstance(
      IVersionsComparator versionsComparator, IWriteLogUC writeLogUC) {
    // Because the comparator is passed in, version ordering can be changed by binding a different
    // IVersionsComparator without touching this factory.
    return new IsAppVersionInVersionConstraintUC(versionsComparator, writeLogUC);
  }
}
