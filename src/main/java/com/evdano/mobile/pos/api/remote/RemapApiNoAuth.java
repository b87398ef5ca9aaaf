/*
 * Declares the one call sent without credentials: a form-encoded POST of email, phone, source and
 * region fields that yields the registration reply as an Observable.
 */
package com.evdano.mobile.pos.api.remote;

import com.evdano.mobile.pos.model.dto.RegistrationReplyTO;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RemapApiNoAuth {

    String REMAP_API = "/api/posap/1.0";

    @FormUrlEncoded
    @POST(REMAP_API + "/register")
    Observable<RegistrationReplyTO> register(@Field("email") String userEmail,
                                      @Field("phone") String userPhone,
                                      @Field("source") String utmSource,
                                      @Field("region") String region);

}
