package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import java.math.BigDecimal

/**
 * Puts goods and marking codes into a receipt. Each marking code arrives both parsed, as a
 * FullTrackingCode, and as the raw scanned string. Because addMarkingAssortmentToOperation returns
 * a Maybe, it may finish with no decision. The validation and partial-disposal calls only signal
 * completion or an error.
 */
interface IAddAssortmentInteractor {
    /**
     * Добавить товар в чек
     * @param assortment - товар
     * @param count - количество товара
     */
    fun addAssortmentToOperation(assortment: Assortment, count: BigDecimal): Observable<Boolean>

    /**
     * Добавить код маркировки товара в чек
     * @param assortment - товар
     * @param trackingCode - код маркировки полученный через комопнент trackingcodeparser
     * @param isAutonomous - используется ли у чека автономный режим
     * @param rawCode - сырой код маркировки
     */
    fun addMarkingAssortmentToOperation(
            assortment: Assortment,
            trackingCode: FullTrackingCode,
            isAutonomous: Boolean,
            rawCode: String
    ): Maybe<MrpAddingDecision>

    /**
     * Проверяет возможность списания кода маркировки и начинает его валидацию
     * @param assortment - товар
     * @param trackingCode - код маркировки полученный через комопнент trackingcodeparser
     */
    fun beginMarkingPDValidation(assortment: Assortment, trackingCode: FullTrackingCode): Completable

    /**
     * Добавить код маркировки товара, предназначенный к частичному выбытию в чек
     * @param assortment - товар
     * @param trackingCode - код маркировки полученный через комопнент trackingcodeparser
     * @param rawCode - сырой код маркировки
     */
    fun addMarkingPartialDisposalAssortmentToOperation(
            assortment: Assortment,
            trackingCode: FullTrackingCode,
            rawCode: String
    ): Completable
}
