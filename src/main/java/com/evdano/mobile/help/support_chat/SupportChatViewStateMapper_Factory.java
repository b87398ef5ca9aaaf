/*
 * Supplies SupportChatViewStateMapper, which needs no dependencies.
 */
package com.evdano.mobile.help.support_chat;

import dagger.internal.Factory;

@SuppressWarnings({
        "rawtypes", "unchecked"
})
public final class SupportChatViewStateMapper_Factory implements Factory<SupportChatViewStateMapper> {
  @Override
  public SupportChatViewStateMapper get() {
    return newInstance();
  }

  public static SupportChatViewStateMapper_Factory create() {
    // The holder class is initialised on first use, giving one shared factory; get still
    // constructs a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static SupportChatViewStateMapper newInstance() {
    return new SupportChatViewStateMapper();
  }

  private static final class InstanceHolder {
    static final SupportChatViewStateMapper_Factory INSTANCE = new SupportChatViewStateMapper_Factory();
  }
}
