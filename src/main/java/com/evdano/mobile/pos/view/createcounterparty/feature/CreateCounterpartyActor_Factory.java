/*
 * Supplies CreateCounterpartyActor instances by collecting six collaborators from their providers
 * and passing them to the actor's constructor: email and phone validation, counterparty creation,
 * a settings repository, required-field processing and log writing. create() only stores the
 * providers, and nothing is resolved until get() runs. Each get() call then queries every provider
 * again and builds a new actor. newInstance() bypasses the providers, so a caller that already
 * holds the dependencies can build an actor directly.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC;
import com.evdano.mobile.pos.usecase.counterparty.creation.INewProcessRequiredFieldsUC;
import com.evdano.mobile.pos.usecase.validation.IEmailValidationUC;
import com.evdano.mobile.pos.usecase.validation.IPhoneValidationUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyActor_Factory implements Factory<CreateCounterpartyActor> {
  private final Provider<IEmailValidationUC> emailValidationUCProvider;

  private final Provider<IPhoneValidationUC> phoneValidationUCProvider;

  /**
   * Supplies the creation use case that goes to the actor as its third constructor argument.
   */
  private final Provider<ICreateCounterpartyUC> newCreateCounterpartyUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<INewProcessRequiredFieldsUC> newProcessRequiredFieldsUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public CreateCounterpartyActor_Factory(
      Provider<IEmailValidationUC> emailValidationUCProvider,
      Provider<IPhoneValidationUC> phoneValidationUCProvider,
      Provider<ICreateCounterpartyUC> newCreateCounterpartyUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INewProcessRequiredFieldsUC> newProcessRequiredFieldsUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.emailValidationUCProvider = emailValidationUCProvider;
    this.phoneValidationUCProvider = phoneValidationUCProvider;
    this.newCreateCounterpartyUCProvider = newCreateCounterpartyUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.newProcessRequiredFieldsUCProvider = newProcessRequiredFieldsUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CreateCounterpartyActor get() {
    // Providers are queried left to right in constructor parameter order. If one throws, the later
    // ones are never queried and no actor is built.
    return newInstance(emailValidationUCProvider.get(), phoneValidationUCProvider.get(), newCreateCounterpartyUCProvider.get(), settingsRepositoryProvider.get(), newProcessRequiredFieldsUCProvider.get(), writeLogUCProvider.get());
  }

  public static CreateCounterpartyActor_Factory create(
      Provider<IEmailValidationUC> emailValidationUCProvider,
      Provider<IPhoneValidationUC> phoneValidationUCProvider,
      Provider<ICreateCounterpartyUC> newCreateCounterpartyUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INewProcessRequiredFieldsUC> newProcessRequiredFieldsUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CreateCounterpartyActor_Factory(emailValidationUCProvider, phoneValidationUCProvider, newCreateCounterpartyUCProvider, settingsRepositoryProvider, newProcessRequiredFieldsUCProvider, writeLogUCProvider);
  }

  /**
   * The argument order must match CreateCounterpartyActor's constructor. Every parameter has a
   * distinct interface type, so a reordering here would fail to compile rather than silently swap
   * values.
   */
  public static CreateCounterpartyActor newInstance(IEmailValidationUC emailValidationUC,
      IPhoneValidationUC phoneValidationUC, ICreateCounterpartyUC newCreateCounterpartyUC,
      ISettingsRepository settingsRepository,
      INewProcessRequiredFieldsUC newProcessRequiredFieldsUC, IWriteLogUC writeLogUC) {
    return new CreateCounterpartyActor(emailValidationUC, phoneValidationUC, newCreateCounterpartyUC, settingsRepository, newProcessRequiredFieldsUC, writeLogUC);
  }
}
