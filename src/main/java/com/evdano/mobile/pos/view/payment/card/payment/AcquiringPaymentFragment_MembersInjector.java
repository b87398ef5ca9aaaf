/*
 * Fills the payment fragment's two injected fields from Dagger providers and asks each provider
 * for a value on every injectMembers call. The static inject methods assign the fields directly.
 * injectMembers calls them in a fixed order: the presenter builder first, then the activity
 * holder.
 */
package com.evdano.mobile.pos.view.payment.card.payment;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AcquiringPaymentFragment_MembersInjector implements MembersInjector<AcquiringPaymentFragment> {
  private final Provider<AcquiringPaymentProtocol.IAcquiringPresenterBuilder> presenterBuilderProvider;

  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  public AcquiringPaymentFragment_MembersInjector(
      Provider<AcquiringPaymentProtocol.IAcquiringPresenterBuilder> presenterBuilderProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    this.presenterBuilderProvider = presenterBuilderProvider;
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
  }

  public static MembersInjector<AcquiringPaymentFragment> create(
      Provider<AcquiringPaymentProtocol.IAcquiringPresenterBuilder> presenterBuilderProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    return new AcquiringPaymentFragment_MembersInjector(presenterBuilderProvider, mAcquiringActivityHolderProvider);
  }

  @Override
  public void injectMembers(AcquiringPaymentFragment instance) {
    // Each call asks the providers anew; whether this yields a new or a shared object depends on
    // how the provider is scoped.
    injectPresenterBuilder(instance, presenterBuilderProvider.get());
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
  }

  public static void injectPresenterBuilder(AcquiringPaymentFragment instance,
      AcquiringPaymentProtocol.IAcquiringPresenterBuilder presenterBuilder) {
    // Direct assignment works only because the field is not private and this class is in the same
    // package.
    instance.presenterBuilder = presenterBuilder;
  }

  public static void injectMAcquiringActivityHolder(AcquiringPaymentFragment instance,
      IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }
}
