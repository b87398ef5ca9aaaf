/*
 * Tells Dagger which implementation to supply for each cart use-case interface and for the cart
 * coordinator. It also registers the position editor's ViewModel factory in a multibound map.
 * Every entry is an abstract @Binds method, so no provider body is written: a request for an
 * interface is met with its implementation type. The module is installed in the cart subcomponent,
 * so these bindings exist only inside that graph and in what it injects.
 */
package com.evdano.mobile.cart.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.cart.editor.PositonEditorViewModel
import com.evdano.mobile.cart.navigation.CartCoordinator
import com.evdano.mobile.cart.navigation.ICartCoordinator
import com.evdano.mobile.cart.uc.AddPositionToCartUC
import com.evdano.mobile.cart.uc.CheckIfPossibleToAddBundlePositionUC
import com.evdano.mobile.cart.uc.CheckIfPossibleToAddGoodsPositionUC
import com.evdano.mobile.cart.uc.CheckIfPossibleToAddPositionUC
import com.evdano.mobile.cart.uc.CheckPositionBeforeAddingUC
import com.evdano.mobile.cart.uc.FillDiscountsUC
import com.evdano.mobile.cart.uc.GetProductReservationUC
import com.evdano.mobile.cart.uc.GetShortPacksListUC
import com.evdano.mobile.cart.uc.IAddPositionToCartUC
import com.evdano.mobile.cart.uc.ICheckIfPossibleToAddBundlePositionUC
import com.evdano.mobile.cart.uc.ICheckIfPossibleToAddGoodsPositionUC
import com.evdano.mobile.cart.uc.ICheckIfPossibleToAddPositionUC
import com.evdano.mobile.cart.uc.ICheckPositionBeforeAddingUC
import com.evdano.mobile.cart.uc.IFillDiscountsUC
import com.evdano.mobile.cart.uc.IGetProductReservationUC
import com.evdano.mobile.cart.uc.IGetShortPacksListUC
import com.evdano.mobile.cart.uc.IIs5and7VatSupportedUC
import com.evdano.mobile.cart.uc.IIsAvailableToSellWithKktUC
import com.evdano.mobile.cart.uc.IIsBonusApplicableUC
import com.evdano.mobile.cart.uc.IIsKktOnlineConnectionUC
import com.evdano.mobile.cart.uc.IReplacePositionInCartUC
import com.evdano.mobile.cart.uc.ISaveBundleReservesUC
import com.evdano.mobile.cart.uc.ISaveGoodsReservesUC
import com.evdano.mobile.cart.uc.ISaveReservesUC
import com.evdano.mobile.cart.uc.Is5and7VatSupportedUC
import com.evdano.mobile.cart.uc.IsAvailableToSellWithKktUC
import com.evdano.mobile.cart.uc.IsBonusApplicableUC
import com.evdano.mobile.cart.uc.IsKktOnlineConnectionUC
import com.evdano.mobile.cart.uc.ReplacePositionInCartUC
import com.evdano.mobile.cart.uc.SaveBundleReservesUC
import com.evdano.mobile.cart.uc.SaveGoodsReservesUC
import com.evdano.mobile.cart.uc.SaveReservesUC
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FeatureCartModule {

    @Binds
    fun addPositionToCartUC(uc: AddPositionToCartUC): IAddPositionToCartUC

    @Binds
    fun isBonusApplicableUC(uc: IsBonusApplicableUC): IIsBonusApplicableUC

    @Binds
    fun is5and7VatSupportedUC(uc: Is5and7VatSupportedUC): IIs5and7VatSupportedUC

    @Binds
    fun isAvailableToSellWithKkt(uc: IsAvailableToSellWithKktUC): IIsAvailableToSellWithKktUC

    @Binds
    fun fillDiscountsUC(uc: FillDiscountsUC): IFillDiscountsUC

    /**
     * The general add check and its goods and bundle variants are bound separately, so each can be
     * injected on its own.
     */
    @Binds
    fun checkIfPossibleToAddPositionUC(uc: CheckIfPossibleToAddPositionUC): ICheckIfPossibleToAddPositionUC

    @Binds
    fun checkIfPossibleToAddGoodsPositionUC(uc: CheckIfPossibleToAddGoodsPositionUC): ICheckIfPossibleToAddGoodsPositionUC

    @Binds
    fun checkIfPossibleToAddBundlePositionUC(uc: CheckIfPossibleToAddBundlePositionUC): ICheckIfPossibleToAddBundlePositionUC

    @Binds
    fun checkPositionBeforeAddingUC(uc: CheckPositionBeforeAddingUC): ICheckPositionBeforeAddingUC

    @Binds
    fun getProductReservationUC(uc: GetProductReservationUC): IGetProductReservationUC

    /**
     * The general reserve saver and its goods and bundle forms are likewise bound one interface
     * each.
     */
    @Binds
    fun saveReservesUC(uc: SaveReservesUC): ISaveReservesUC

    @Binds
    fun saveGoodsReservesUC(uc: SaveGoodsReservesUC): ISaveGoodsReservesUC

    @Binds
    fun saveBundleReservesUC(uc: SaveBundleReservesUC): ISaveBundleReservesUC

    @Binds
    fun isKktOnlineConnectionUC(uc: IsKktOnlineConnectionUC): IIsKktOnlineConnectionUC

    @Binds
    fun getShortPacksListUC(uc: GetShortPacksListUC): IGetShortPacksListUC

    @Binds
    fun replacePositionInCartUC(uc: ReplacePositionInCartUC): IReplacePositionInCartUC

    /**
     * Consumers depend on ICartCoordinator while Dagger builds CartCoordinator.
     */
    @Binds
    fun cartCoordinator(coordinator: CartCoordinator): ICartCoordinator

    /**
     * Puts the editor's assisted factory into a map keyed by the ViewModel class, so code that
     * holds the map can pick the factory for PositonEditorViewModel. The scope makes the
     * subcomponent reuse one instance of this binding.
     */
    @CartFeatureScope
    @ViewModelKey(PositonEditorViewModel::class)
    @Binds
    @IntoMap
    fun bindCartViewModelFactory(f: PositonEditorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
