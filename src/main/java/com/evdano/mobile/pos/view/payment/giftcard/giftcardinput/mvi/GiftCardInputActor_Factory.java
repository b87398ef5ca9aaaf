/*
 * Builds GiftCardInputActor objects for Dagger's object graph from three providers: a gift card
 * use case, an error mapper and a resource delegate. get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor in the same argument order. create()
 * wraps the providers for the graph, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.usecase.giftcard.IGetGiftCardUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardInputActor_Factory implements Factory<GiftCardInputActor> {
    private final Provider<IGetGiftCardUC> getGiftCardUCProvider;

    private final Provider<PosapErrorMapper> errorMapperProvider;

    private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

    public GiftCardInputActor_Factory(Provider<IGetGiftCardUC> getGiftCardUCProvider, Provider<PosapErrorMapper> errorMapperProvider, Provider<IPojoResourceDelegate> resourceDelegateProvider) {
        this.getGiftCardUCProvider = getGiftCardUCProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.resourceDelegateProvider = resourceDelegateProvider;
    }

    /**
     * Each call asks all three providers again, so whether two actors share a dependency depends
     * on how those providers are bound. Nothing is cached in this class, and no null check is
     * made.
     */
    @Override
    public GiftCardInputActor get() {
        return newInstance(getGiftCardUCProvider.get(), errorMapperProvider.get(), resourceDelegateProvider.get());
    }

    public static GiftCardInputActor_Factory create(Provider<IGetGiftCardUC> getGiftCardUCProvider, Provider<PosapErrorMapper> errorMapperProvider, Provider<IPojoResourceDelegate> resourceDelegateProvider) {
        return new GiftCardInputActor_Factory(getGiftCardUCProvider, errorMapperProvider, resourceDelegateProvider);
    }

    public static GiftCardInputActor newInstance(IGetGiftCardUC getGiftCardUC, PosapErrorMapper errorMapper, IPojoResourceDelegate resourceDelegate) {
        return new GiftCardInputActor(getGiftCardUC, errorMapper, resourceDelegate);
    }
}
