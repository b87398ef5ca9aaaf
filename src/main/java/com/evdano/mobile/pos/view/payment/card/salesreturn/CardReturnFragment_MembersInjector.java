/*
 * Assigns the fragment's two package-private @Inject fields from their Dagger providers.
 * injectMembers fetches a value from each provider on every call and writes the presenter first,
 * then the acquiring holder. The static inject methods let other generated code set one field
 * directly.
 */
package com.evdano.mobile.pos.view.payment.card.salesreturn;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("javadoc")
public final class CardReturnFragment_MembersInjector implements MembersInjector<CardReturnFragment> {
  private final Provider<CardReturnProtocol.ICardReturnPresenter> mPresenterProvider;

  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  public CardReturnFragment_MembersInjector(
      Provider<CardReturnProtocol.ICardReturnPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
  }

  /**
   * Factory used by the generated component code; it only stores the two providers.
   */
  public static MembersInjector<CardReturnFragment> create(
      Provider<CardReturnProtocol.ICardReturnPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    return new CardReturnFragment_MembersInjector(mPresenterProvider, mAcquiringActivityHolderProvider);
  }

  @Override
  public void injectMembers(CardReturnFragment instance) {
    // Whether get() returns a shared or a new instance depends on the provider's binding scope,
    // not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
  }

  public static void injectMPresenter(CardReturnFragment instance,
      CardReturnProtocol.ICardReturnPresenter mPresenter) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAcquiringActivityHolder(CardReturnFragment instance,
      IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }
}
