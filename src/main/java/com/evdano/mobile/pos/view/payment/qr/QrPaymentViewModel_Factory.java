/*
 * Creates QrPaymentViewModel instances that need one value the graph does not supply: the
 * SavedStateHandle, which the caller passes on each call to get. The view-state mapper, the actor
 * and the payment data come from providers stored at construction. This class implements no
 * Factory interface because get takes an argument. QrPaymentViewModel_Factory_Impl adapts it to
 * QrPaymentViewModel.Factory.
 */
package com.evdano.mobile.pos.view.payment.qr;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.payment.qr.data.QrPaymentData;
import com.evdano.mobile.pos.view.payment.qr.feature.QrPaymentActor;
import com.evdano.mobile.pos.view.payment.qr.viewstate.QrPaymentViewStateMapper;

import dagger.internal.Provider;

public final class QrPaymentViewModel_Factory {
    private final Provider<QrPaymentViewStateMapper> viewStateMapperProvider;

    private final Provider<QrPaymentActor> actorProvider;

    private final Provider<QrPaymentData> qrPaymentDataProvider;

    public QrPaymentViewModel_Factory(Provider<QrPaymentViewStateMapper> viewStateMapperProvider,
        Provider<QrPaymentActor> actorProvider,
        Provider<QrPaymentData> qrPaymentDataProvider) {
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.actorProvider = actorProvider;
        this.qrPaymentDataProvider = qrPaymentDataProvider;
    }

    /**
     * The providers are queried on every call. View models built with different SavedStateHandles
     * share the mapper, actor or data only if those bindings return the same instance.
     */
    public QrPaymentViewModel get(SavedStateHandle savedState) {
        return newInstance(viewStateMapperProvider.get(), actorProvider.get(), qrPaymentDataProvider.get(), savedState);
    }

    public static QrPaymentViewModel_Factory create(
        Provider<QrPaymentViewStateMapper> viewStateMapperProvider,
        Provider<QrPaymentActor> actorProvider,
        Provider<QrPaymentData> qrPaymentDataProvider) {
        return new QrPaymentViewModel_Factory(viewStateMapperProvider, actorProvider, qrPaymentDataProvider);
    }

    public static QrPaymentViewModel newInstance(QrPaymentViewStateMapper viewStateMapper,
        QrPaymentActor actor, QrPaymentData qrPaymentData, SavedStateHandle savedState) {
        return new QrPaymentViewModel(viewStateMapper, actor, qrPaymentData, savedState);
    }
}
