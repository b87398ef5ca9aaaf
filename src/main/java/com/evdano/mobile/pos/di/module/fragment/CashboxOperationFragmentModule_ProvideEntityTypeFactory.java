/*
 * Derives an EntityType from a CashboxOperationFragment. get() takes the fragment from its
 * provider and passes it to the module's provideEntityType through the static INSTANCE field,
 * rejecting a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CashboxOperationFragmentModule_ProvideEntityTypeFactory implements Factory<EntityType> {
  private final Provider<CashboxOperationFragment> fragmentProvider;

  public CashboxOperationFragmentModule_ProvideEntityTypeFactory(Provider<CashboxOperationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EntityType get() {
    return provideEntityType(fragmentProvider.get());
  }

  public static CashboxOperationFragmentModule_ProvideEntityTypeFactory create(
      Provider<CashboxOperationFragment> fragmentProvider) {
    return new CashboxOperationFragmentModule_ProvideEntityTypeFactory(fragmentProvider);
  }

  public static EntityType provideEntityType(CashboxOperationFragment fragment) {
    // If the module returns a null EntityType, a NullPointerException is raised here rather than
    // null being injected into the code that depends on it.
    return Preconditions.checkNotNullFromProvides(CashboxOperationFragmentModule.INSTANCE.provideEntityType(fragment));
  }
}
