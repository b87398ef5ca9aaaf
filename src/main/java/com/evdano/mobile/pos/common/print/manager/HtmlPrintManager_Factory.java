/*
 * Dagger factory for HtmlPrintManager: get() pulls an ActivityContextHolder from the injected
 * provider and passes it to the constructor, so each call builds a new manager. The static create
 * and newInstance let the component build the factory or the manager directly.
 */
package com.evdano.mobile.pos.common.print.manager;

import com.evdano.mobile.pos.common.ActivityContextHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HtmlPrintManager_Factory implements Factory<HtmlPrintManager> {
  private final Provider<ActivityContextHolder> activityContextHolderProvider;

  public HtmlPrintManager_Factory(Provider<ActivityContextHolder> activityContextHolderProvider) {
    this.activityContextHolderProvider = activityContextHolderProvider;
  }

  @Override
  public HtmlPrintManager get() {
    return newInstance(activityContextHolderProvider.get());
  }

  public static HtmlPrintManager_Factory create(
      Provider<ActivityContextHolder> activityContextHolderProvider) {
    return new HtmlPrintManager_Factory(activityContextHolderProvider);
  }

  public static HtmlPrintManager newInstance(ActivityContextHolder activityContextHolder) {
    return new HtmlPrintManager(activityContextHolder);
  }
}
