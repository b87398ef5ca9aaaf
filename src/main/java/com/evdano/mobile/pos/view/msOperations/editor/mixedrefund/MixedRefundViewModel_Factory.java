/*
 * Builds MixedRefundViewModel with assisted injection. The mapper, actor and arguments come from
 * providers, while the SavedStateHandle is supplied by the caller at creation time. It is used
 * through MixedRefundViewModel_Factory_Impl, which exposes it as MixedRefundViewModel.Factory.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.MixedRefundActor;

import dagger.internal.Provider;

public final class MixedRefundViewModel_Factory {
  private final Provider<MixedRefundViewStateMapper> viewStateMapperProvider;

  private final Provider<MixedRefundActor> actorProvider;

  private final Provider<MixedRefundArgs> mixedRefundArgsProvider;

  public MixedRefundViewModel_Factory(
      Provider<MixedRefundViewStateMapper> viewStateMapperProvider,
      Provider<MixedRefundActor> actorProvider,
      Provider<MixedRefundArgs> mixedRefundArgsProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.mixedRefundArgsProvider = mixedRefundArgsProvider;
  }

  /**
   * Every call reads all three providers again and pairs them with the given handle, so each view
   * model gets its own handle.
   */
  public MixedRefundViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), mixedRefundArgsProvider.get(), handle);
  }

  public static MixedRefundViewModel_Factory create(
      Provider<MixedRefundViewStateMapper> viewStateMapperProvider,
      Provider<MixedRefundActor> actorProvider,
      Provider<MixedRefundArgs> mixedRefundArgsProvider) {
    return new MixedRefundViewModel_Factory(viewStateMapperProvider, actorProvider, mixedRefundArgsProvider);
  }

  /**
   * Builds the view model straight from ready-made dependencies without going through any
   * provider.
   */
  public static MixedRefundViewModel newInstance(MixedRefundViewStateMapper viewStateMapper,
      MixedRefundActor actor, MixedRefundArgs mixedRefundArgs, SavedStateHandle handle) {
    return new MixedRefundViewModel(viewStateMapper, actor, mixedRefundArgs, handle);
  }
}
