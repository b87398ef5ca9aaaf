/*
 * Builds GetHelpDeskChatIdUC from HelpDeskEddyApi and a coroutine dispatcher, and get() resolves
 * both providers on each call to return a new use case. create wraps providers into a factory,
 * while newInstance takes values that are already built and simply invokes the constructor.
 */
package com.evdano.mobile.pos.usecase.helpdesk;

import com.evdano.mobile.pos.api.remote.HelpDeskEddyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetHelpDeskChatIdUC_Factory implements Factory<GetHelpDeskChatIdUC> {
  private final Provider<HelpDeskEddyApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetHelpDeskChatIdUC_Factory(Provider<HelpDeskEddyApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetHelpDeskChatIdUC get() {
    // The API is resolved before the dispatcher, so a failing API provider stops construction
    // before the dispatcher is ever requested.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static GetHelpDeskChatIdUC_Factory create(Provider<HelpDeskEddyApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetHelpDeskChatIdUC_Factory(apiProvider, dispatcherProvider);
  }

  public static GetHelpDeskChatIdUC newInstance(HelpDeskEddyApi api,
      CoroutineDispatcher dispatcher) {
    return new GetHelpDeskChatIdUC(api, dispatcher);
  }
}
