/*
 * Contract for looking up, suggesting, adding and updating assortment items, mixing Rx return
 * types with suspend functions.
 */
package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentSuggestion
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.common.Interactor

import io.reactivex.Flowable
import io.reactivex.Observable

interface IAssortmentInteractor : Interactor {
    /**
     * Возвращает товары по баркоду
     */
    fun getAssortmentsByBarcode(search: String): Flowable<List<Assortment>>

    /**
     * Возвращает товар по полному id товара
     */
    suspend fun getAssortment(id: String): Assortment?

    /**
     * Возвращает предложения по баркоду
     */

    fun getAssortmentSuggestionByBarcode(barcode: String): Observable<List<AssortmentSuggestion>>


    /**
     * Emits the result of storing the item; implementations differ in whether the server is
     * contacted first.
     */
    fun addAssortment(assortment: Assortment): Observable<Boolean>

    /**
     * Implementations flip the favourite flag of the item with this id.
     */
    suspend fun updateAssortment(assortmentId: BaseId)
}
