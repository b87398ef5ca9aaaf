package com.evdano.notification_config;

public final class R {
  private R() {
  }
}
