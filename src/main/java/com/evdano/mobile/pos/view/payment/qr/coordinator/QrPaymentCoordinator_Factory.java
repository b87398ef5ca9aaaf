/*
 * Builds a QrPaymentCoordinator from the QR payment fragment and a String return key, each read
 * from its provider when get is called. create wraps the two providers, and newInstance passes the
 * fragment first and the key second to the constructor.
 */
package com.evdano.mobile.pos.view.payment.qr.coordinator;

import com.evdano.mobile.pos.view.payment.qr.QrPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentCoordinator_Factory implements Factory<QrPaymentCoordinator> {
    private final Provider<QrPaymentFragment> fragmentProvider;

    private final Provider<String> returnKeyProvider;

    public QrPaymentCoordinator_Factory(Provider<QrPaymentFragment> fragmentProvider,
        Provider<String> returnKeyProvider) {
        this.fragmentProvider = fragmentProvider;
        this.returnKeyProvider = returnKeyProvider;
    }

    /**
     * Each call reads both providers again and builds a new coordinator. Nothing is cached here.
     */
    @Override
    public QrPaymentCoordinator get() {
        return newInstance(fragmentProvider.get(), returnKeyProvider.get());
    }

    public static QrPaymentCoordinator_Factory create(Provider<QrPaymentFragment> fragmentProvider,
        Provider<String> returnKeyProvider) {
        return new QrPaymentCoordinator_Factory(fragmentProvider, returnKeyProvider);
    }

    public static QrPaymentCoordinator newInstance(QrPaymentFragment fragment, String returnKey) {
        return new QrPaymentCoordinator(fragment, returnKey);
    }
}
