/*
 * Builds BonusSpendConfirmationActor objects from three dependencies: a use case that requests a
 * verification code, one that verifies an SMS code, and an error mapper. get() resolves the three
 * providers in that order and hands the values to newInstance, which calls the actor's
 * constructor. create() only wraps the providers. The parameter order must stay the same across
 * the constructor, create, newInstance and the actor constructor.
 */
package com.evdano.mobile.pos.view.confirmation.feature;

import com.evdano.mobile.pos.usecase.bonus.requestverificationcode.IRequestVerificationCodeUC;
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusSpendConfirmationActor_Factory implements Factory<BonusSpendConfirmationActor> {
  private final Provider<IRequestVerificationCodeUC> requestCodeUCProvider;

  private final Provider<IVerifySmsCode> verifyCodeUCProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  public BonusSpendConfirmationActor_Factory(
      Provider<IRequestVerificationCodeUC> requestCodeUCProvider,
      Provider<IVerifySmsCode> verifyCodeUCProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    this.requestCodeUCProvider = requestCodeUCProvider;
    this.verifyCodeUCProvider = verifyCodeUCProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
  }

  /**
   * A new actor is built on every call; this factory caches nothing.
   */
  @Override
  public BonusSpendConfirmationActor get() {
    return newInstance(requestCodeUCProvider.get(), verifyCodeUCProvider.get(), posapErrorMapperProvider.get());
  }

  public static BonusSpendConfirmationActor_Factory create(
      Provider<IRequestVerificationCodeUC> requestCodeUCProvider,
      Provider<IVerifySmsCode> verifyCodeUCProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    return new BonusSpendConfirmationActor_Factory(requestCodeUCProvider, verifyCodeUCProvider, posapErrorMapperProvider);
  }

  public static BonusSpendConfirmationActor newInstance(IRequestVerificationCodeUC requestCodeUC,
      IVerifySmsCode verifyCodeUC, PosapErrorMapper posapErrorMapper) {
    return new BonusSpendConfirmationActor(requestCodeUC, verifyCodeUC, posapErrorMapper);
  }
}
