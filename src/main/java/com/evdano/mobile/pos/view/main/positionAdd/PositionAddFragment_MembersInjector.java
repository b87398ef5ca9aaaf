/*
 * Sets a PositionAddFragment's presenter and image repository by writing its mPresenter and
 * glideRepository fields directly, so those fields must be reachable from this package. The create
 * method builds an injector from two providers. On each injectMembers call, get is called on both
 * providers and the results go to the static setters in order: presenter first, then repository.
 * The setters are static and can also be called on their own with ready values, without an
 * injector instance.
 */
package com.evdano.mobile.pos.view.main.positionAdd;

import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PositionAddFragment_MembersInjector implements MembersInjector<PositionAddFragment> {
  private final Provider<PositionAddFragmentProtocol.PositionAddPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  public PositionAddFragment_MembersInjector(
      Provider<PositionAddFragmentProtocol.PositionAddPresenter> mPresenterProvider,
      Provider<IGlideRepository> glideRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
  }

  public static MembersInjector<PositionAddFragment> create(
      Provider<PositionAddFragmentProtocol.PositionAddPresenter> mPresenterProvider,
      Provider<IGlideRepository> glideRepositoryProvider) {
    return new PositionAddFragment_MembersInjector(mPresenterProvider, glideRepositoryProvider);
  }

  @Override
  public void injectMembers(PositionAddFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
  }

  public static void injectMPresenter(PositionAddFragment instance,
      PositionAddFragmentProtocol.PositionAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectGlideRepository(PositionAddFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }
}
