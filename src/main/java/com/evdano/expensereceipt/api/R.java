package com.evdano.expensereceipt.api;

public final class R {
    private R() {}
}
