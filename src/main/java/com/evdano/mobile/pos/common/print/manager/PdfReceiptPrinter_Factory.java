/*
 * Dagger factory for PdfReceiptPrinter that resolves a Context from its provider on each get() and
 * constructs a new printer with it; newInstance skips the provider when a Context is already at
 * hand.
 */
package com.evdano.mobile.pos.common.print.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfReceiptPrinter_Factory implements Factory<PdfReceiptPrinter> {
  private final Provider<Context> contextProvider;

  public PdfReceiptPrinter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfReceiptPrinter get() {
    return newInstance(contextProvider.get());
  }

  public static PdfReceiptPrinter_Factory create(Provider<Context> contextProvider) {
    return new PdfReceiptPrinter_Factory(contextProvider);
  }

  public static PdfReceiptPrinter newInstance(Context context) {
    return new PdfReceiptPrinter(context);
  }
}
