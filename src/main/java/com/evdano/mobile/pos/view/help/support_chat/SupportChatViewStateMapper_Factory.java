/*
 * Supplies SupportChatViewStateMapper instances, which need no dependencies. create() returns one
 * shared factory held in a holder class that is initialised on first access, while get() still
 * builds a new mapper on every call.
 */
package com.evdano.mobile.pos.view.help.support_chat;

import dagger.internal.Factory;

public final class SupportChatViewStateMapper_Factory implements Factory<SupportChatViewStateMapper> {
  @Override
  public SupportChatViewStateMapper get() {
    return newInstance();
  }

  public static SupportChatViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportChatViewStateMapper newInstance() {
    return new SupportChatViewStateMapper();
  }

  private static final class InstanceHolder {
    static final SupportChatViewStateMapper_Factory INSTANCE = new SupportChatViewStateMapper_Factory();
  }
}
