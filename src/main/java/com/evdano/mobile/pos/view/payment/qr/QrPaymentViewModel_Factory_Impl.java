/*
 * Presents QrPaymentViewModel_Factory through QrPaymentViewModel.Factory, and
 * create(SavedStateHandle) forwards to the delegate's get. Both static methods wrap a new adapter
 * in InstanceFactory, whose provider returns that same adapter on every get. They differ only in
 * whether a javax.inject or a dagger.internal Provider is returned.
 */
package com.evdano.mobile.pos.view.payment.qr;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QrPaymentViewModel_Factory_Impl implements QrPaymentViewModel.Factory {
    private final QrPaymentViewModel_Factory delegateFactory;

    QrPaymentViewModel_Factory_Impl(QrPaymentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public QrPaymentViewModel create(SavedStateHandle savedState) {
        return delegateFactory.get(savedState);
    }

    public static Provider<QrPaymentViewModel.Factory> create(
        QrPaymentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new QrPaymentViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<QrPaymentViewModel.Factory> createFactoryProvider(
        QrPaymentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new QrPaymentViewModel_Factory_Impl(delegateFactory));
    }
}
