/*
 * Builds a QrPaymentViewStateMapper from a single resource-delegate provider. get reads the
 * provider and passes the result to the constructor through newInstance, and create is the static
 * way to wrap the provider.
 */
package com.evdano.mobile.pos.view.payment.qr.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentViewStateMapper_Factory implements Factory<QrPaymentViewStateMapper> {
    private final Provider<IPojoResourceDelegate> resourcesProvider;

    public QrPaymentViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * No caching happens here, so each call returns a new mapper built with whatever the provider
     * returns at that moment.
     */
    @Override
    public QrPaymentViewStateMapper get() {
        return newInstance(resourcesProvider.get());
    }

    public static QrPaymentViewStateMapper_Factory create(
        Provider<IPojoResourceDelegate> resourcesProvider) {
        return new QrPaymentViewStateMapper_Factory(resourcesProvider);
    }

    public static QrPaymentViewStateMapper newInstance(IPojoResourceDelegate resources) {
        return new QrPaymentViewStateMapper(resources);
    }
}
