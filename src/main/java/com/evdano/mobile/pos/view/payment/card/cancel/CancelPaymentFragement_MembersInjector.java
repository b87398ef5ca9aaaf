/*
 * Fills the two injected fields of CancelPaymentFragement. injectMembers asks each stored provider
 * for a value on every call and writes it through the static inject methods, which assign the
 * fields directly. Those direct assignments compile only because the fields are package-private
 * and this class shares their package, so making the fields private would break it. The fragment
 * depends on both fields being set before it builds its presenter in onCreate.
 */
package com.evdano.mobile.pos.view.payment.card.cancel;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CancelPaymentFragement_MembersInjector implements MembersInjector<CancelPaymentFragement> {
  private final Provider<CancelPaymentProtocol.ICancelPaymentPresenterBuilder> mPresenterBuilderProvider;

  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  public CancelPaymentFragement_MembersInjector(
      Provider<CancelPaymentProtocol.ICancelPaymentPresenterBuilder> mPresenterBuilderProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    this.mPresenterBuilderProvider = mPresenterBuilderProvider;
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
  }

  public static MembersInjector<CancelPaymentFragement> create(
      Provider<CancelPaymentProtocol.ICancelPaymentPresenterBuilder> mPresenterBuilderProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    return new CancelPaymentFragement_MembersInjector(mPresenterBuilderProvider, mAcquiringActivityHolderProvider);
  }

  @Override
  public void injectMembers(CancelPaymentFragement instance) {
    // The builder is injected before the holder; each call gets new values from the providers
    // rather than reusing earlier ones.
    injectMPresenterBuilder(instance, mPresenterBuilderProvider.get());
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
  }

  public static void injectMPresenterBuilder(CancelPaymentFragement instance,
      CancelPaymentProtocol.ICancelPaymentPresenterBuilder mPresenterBuilder) {
    instance.mPresenterBuilder = mPresenterBuilder;
  }

  public static void injectMAcquiringActivityHolder(CancelPaymentFragement instance,
      IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }
}
