/*
 * Retrofit lookup of one gift card, sending its number as the name query parameter.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.data

import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentGiftcardPosApi {

    @GET("/api/posap/1.0/giftcard")
    suspend fun getGiftCard(@Query("name") number: String): GiftCardTO

}
