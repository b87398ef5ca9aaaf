/*
 * Supplies HelpDeskEddyApi from the companion of HelpDeskEddyApiModule, which needs only a Gson
 * instance, so no module object is held. Each get asks gsonProvider for a Gson and builds the API
 * through provideRemoteApi, failing on a null result.
 */
package com.evdano.mobile.pos.di;

import com.google.gson.Gson;
import com.evdano.mobile.pos.api.remote.HelpDeskEddyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HelpDeskEddyApiModule_Companion_ProvideRemoteApiFactory implements Factory<HelpDeskEddyApi> {
  private final Provider<Gson> gsonProvider;

  public HelpDeskEddyApiModule_Companion_ProvideRemoteApiFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HelpDeskEddyApi get() {
    return provideRemoteApi(gsonProvider.get());
  }

  public static HelpDeskEddyApiModule_Companion_ProvideRemoteApiFactory create(
      Provider<Gson> gsonProvider) {
    return new HelpDeskEddyApiModule_Companion_ProvideRemoteApiFactory(gsonProvider);
  }

  public static HelpDeskEddyApi provideRemoteApi(Gson gson) {
    return Preconditions.checkNotNullFromProvides(HelpDeskEddyApiModule.Companion.provideRemoteApi(gson));
  }
}
