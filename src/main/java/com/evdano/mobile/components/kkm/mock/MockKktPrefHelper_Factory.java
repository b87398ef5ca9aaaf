/*
 * Supplies MockKktPrefHelper objects from a Context provider: get() fetches the Context and hands
 * it to newInstance, and create only wraps the provider.
 */
package com.evdano.mobile.components.kkm.mock;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MockKktPrefHelper_Factory implements Factory<MockKktPrefHelper> {
  private final Provider<Context> contextProvider;

  public MockKktPrefHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockKktPrefHelper get() {
    // No instance is kept here, so each get() returns a newly constructed helper.
    return newInstance(contextProvider.get());
  }

  public static MockKktPrefHelper_Factory create(Provider<Context> contextProvider) {
    return new MockKktPrefHelper_Factory(contextProvider);
  }

  public static MockKktPrefHelper newInstance(Context context) {
    return new MockKktPrefHelper(context);
  }
}
