/*
 * Sets the fragment's single @Inject field, the presenter builder, from its Dagger provider.
 * injectMembers fetches a value on each call, and the fragment uses it in onCreate to build its
 * presenter.
 */
package com.evdano.mobile.pos.view.payment.cash;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("javadoc")
public final class CashPaymentFragment_MembersInjector implements MembersInjector<CashPaymentFragment> {
  private final Provider<CashPaymentProtocol.CashPaymentPresenterBuilder> mBuilderProvider;

  public CashPaymentFragment_MembersInjector(
      Provider<CashPaymentProtocol.CashPaymentPresenterBuilder> mBuilderProvider) {
    this.mBuilderProvider = mBuilderProvider;
  }

  public static MembersInjector<CashPaymentFragment> create(
      Provider<CashPaymentProtocol.CashPaymentPresenterBuilder> mBuilderProvider) {
    return new CashPaymentFragment_MembersInjector(mBuilderProvider);
  }

  @Override
  public void injectMembers(CashPaymentFragment instance) {
    injectMBuilder(instance, mBuilderProvider.get());
  }

  public static void injectMBuilder(CashPaymentFragment instance,
      CashPaymentProtocol.CashPaymentPresenterBuilder mBuilder) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.mBuilder = mBuilder;
  }
}
