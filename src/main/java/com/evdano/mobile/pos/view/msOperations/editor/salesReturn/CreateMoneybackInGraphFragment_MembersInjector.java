/*
 * Fills the three injected fields of a CreateMoneybackInGraphFragment (its presenter, its
 * IGlideRepository and its coordinator) under Dagger's MembersInjector contract. The providers are
 * stored once at construction. Each call to injectMembers queries every provider again, so whether
 * fragments share objects depends only on what each provider returns. The static inject methods
 * assign the fragment's fields directly, so those fields must be reachable from this package.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn;

import com.evdano.mobile.pos.repository.IGlideRepository;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMoneybackInGraphFragment_MembersInjector implements MembersInjector<CreateMoneybackInGraphFragment> {
  private final Provider<CreateMoneybackProtocol.ICreateMoneybackPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<ICreateMoneybackCoordinator> coordinatorProvider;

  public CreateMoneybackInGraphFragment_MembersInjector(
      Provider<CreateMoneybackProtocol.ICreateMoneybackPresenter> mPresenterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ICreateMoneybackCoordinator> coordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers may use either one.
   */
  public static MembersInjector<CreateMoneybackInGraphFragment> create(
      Provider<CreateMoneybackProtocol.ICreateMoneybackPresenter> mPresenterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ICreateMoneybackCoordinator> coordinatorProvider) {
    return new CreateMoneybackInGraphFragment_MembersInjector(mPresenterProvider, glideRepositoryProvider, coordinatorProvider);
  }

  /**
   * Fields are filled in a fixed order: presenter, then repository, then coordinator; each
   * provider's get() runs just before its own field is assigned.
   */
  @Override
  public void injectMembers(CreateMoneybackInGraphFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Each setter is static and takes a ready value, so a caller can set one field without going
   * through a provider.
   */
  public static void injectMPresenter(CreateMoneybackInGraphFragment instance,
      CreateMoneybackProtocol.ICreateMoneybackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectGlideRepository(CreateMoneybackInGraphFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectCoordinator(CreateMoneybackInGraphFragment instance,
      ICreateMoneybackCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
