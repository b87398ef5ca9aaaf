/*
 * Fills the presenter, Glide repository and coordinator fields of a CreateMoneybackFragment that
 * already exists, rather than constructing it. injectMembers resolves the three providers and
 * assigns them through the static inject methods. Those methods write the fragment's fields
 * directly, so the fields must stay visible to this package.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn;

import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateMoneybackFragment_MembersInjector implements MembersInjector<CreateMoneybackFragment> {
  private final Provider<CreateMoneybackProtocol.ICreateMoneybackPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<ICreateMoneybackCoordinator> coordinatorProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public CreateMoneybackFragment_MembersInjector(
      Provider<CreateMoneybackProtocol.ICreateMoneybackPresenter> mPresenterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ICreateMoneybackCoordinator> coordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CreateMoneybackFragment> create(
      Provider<CreateMoneybackProtocol.ICreateMoneybackPresenter> mPresenterProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ICreateMoneybackCoordinator> coordinatorProvider) {
    return new CreateMoneybackFragment_MembersInjector(mPresenterProvider, glideRepositoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(CreateMoneybackFragment instance) {
    // Fields are assigned in the order presenter, Glide repository, coordinator. Calling
    // injectMembers again resolves the providers again and overwrites all three fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Each static inject method sets one field with no null check, so a caller can set a single
   * dependency on its own.
   */
  public static void injectMPresenter(CreateMoneybackFragment instance,
      CreateMoneybackProtocol.ICreateMoneybackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectGlideRepository(CreateMoneybackFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectCoordinator(CreateMoneybackFragment instance,
      ICreateMoneybackCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
