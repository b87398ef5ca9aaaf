/*
 * Wraps the payment backend's endpoints behind one abstract base class. Most calls build a request
 * object on the caller's thread, then post it on a new thread. They report the parsed reply
 * through the Events callbacks, which therefore run on that background thread. A null reply from
 * SendPostAndProcess produces no callback at all. Login or GetUser must succeed first, since they
 * set the shared access_token and CurrentUser that later calls and callers rely on. getSlipCheque
 * and checkCardRejectStatus instead block and return the reply directly.
 */
package ru.elsatra.PMCore.Network.Rest;

import android.os.Build;

import java.util.Calendar;

import ru.elsatra.PMCore.Devices.Readers.Readers;
import ru.elsatra.PMCore.Helpers.LocationHelper;
import ru.elsatra.PMCore.Network.Rest.Models.PMCurrency;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.CheckCardRejectStatusRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.CheckCardVerificationRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.GetDayOrdersRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.GetUserRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.GiftDecodeRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.LoginRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.OrderReversalRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.OrderSlipRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.PaymentRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.CheckCardRejectStatusResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.CheckCardVerificationResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.GetPaymentsResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.GiftDecodeResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.LoginResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.PurchaseResult;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.ReversalResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.SessionResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.SignResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.SlipResponse;
import ru.elsatra.PMCore.Network.Rest.Models.TransactionType;
import ru.elsatra.PMCore.PMStartPurchaseModel;

abstract class BaseApiManager extends BaseWebService
{
    protected String Locale;

    private double lat;

    private double lng;

    public ApiEvents Events;

    /**
     * Set only after a successful Login or GetUser, always with a non-null currency code and
     * symbol.
     */
    public LoginResponse CurrentUser;

    public BaseApiManager(String locale)
    {
        Locale = locale;
    }

    public void Login(final String phoneId, String app_token, String login, String password, final String appVersion)
    {
        final LoginRequest request = new LoginRequest();
        request.app_token = app_token;
        request.login = login;
        request.password = password;
        request.locale = Locale;
        request.phoneId = phoneId;
        request.client_os = "Android " + android.os.Build.VERSION.RELEASE;
        request.client_app_version = appVersion + " | SDK 0.56 srvProd";
        request.client_device_name = getDeviceName();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // CurrentUser and the token are both assigned before loginSuccess fires, so a
                // listener can read them inside the callback.
                LoginResponse model = SendPostAndProcess("login", request, LoginResponse.class);
                if (model != null) {
                    // Fall back to roubles when the server sends no complete currency
                    if (model.currency == null || model.currency.code == null || model.currency.symbol == null) {
                        model.currency = new PMCurrency();
                        model.currency.code = "RUB";
                        model.currency.symbol = "₽";
                    }
                    CurrentUser = model;
                    // access_token is the static field used by the later requests, so it is shared
                    // by every manager instance.
                    access_token = model.access_token;
                    if (Events != null) {
                        Events.loginSuccess();
                    }
                }
            }
        }).start();
    }



    /**
     * Reuses a token obtained earlier instead of a password. The token is stored right away on the
     * caller's thread, before get_user is even sent.
     */
    public void GetUser(final String phoneId, String access_token) {
        BaseApiManager.access_token = access_token;
        final GetUserRequest request = new GetUserRequest();
        request.phoneId = phoneId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoginResponse model = SendPostAndProcess("get_user", request,LoginResponse.class);
                if (model != null)
                {
                    // Same roubles fallback as Login, so both paths leave CurrentUser with a
                    // usable currency.
                    if (model.currency == null || model.currency.code == null || model.currency.symbol == null)
                    {
                        model.currency = new PMCurrency();
                        model.currency.code = "RUB";
                        model.currency.symbol = "₽";
                    }
                    CurrentUser = model;
                    if (Events != null)
                    {
                        Events.loginSuccess();
                    }
                }
            }
        }).start();
    }

    public void getSession()
    {
        new Thread(new Runnable() {
            @Override
            public void run() {

                SessionResponse response = SendPostAndProcess("get_session", new Object(), SessionResponse.class);
                if (response != null)
                {
                    if (Events != null)
                    {
                        Events.sessionReceived(response);
                    }
                }
            }
        }).start();
    }


    public void CheckCardVerification(final Readers reader, final String device_serial, final String device_ice_data1, final String device_ice_data2)
    {
        final CheckCardVerificationRequest request = new CheckCardVerificationRequest();
        request.device_ice_data1 = device_ice_data1;
        request.device_ice_data2 = device_ice_data2;
        request.device_serial = device_serial;
        // The reader's enum ordinal is sent as the model id, so reordering the Readers constants
        // changes what the server receives.
        request.device_model_id = reader.ordinal();

        new Thread(new Runnable() {
            @Override
            public void run() {

                CheckCardVerificationResponse response = SendPostAndProcess("checkcvm", request, CheckCardVerificationResponse.class);
                if (response != null)
                {
                    if (Events != null)
                    {
                        Events.CVMCheckResult(response);
                    }
                }
            }
        }).start();
    }

    /**
     * Coordinates come from LocationHelper at call time, so they are 0.0 unless a location update
     * ran earlier. A null model or reader throws here, on the caller's thread.
     */
    public void paymentPurchase(final String phoneId,
                                final String appVersion,
                                final TransactionType trType,
                                final Readers reader,
                                final String device_serial,
                                final PMStartPurchaseModel model,
                                final String device_ice_data1,
                                final String device_ice_data1_contactless,
                                final String device_ice_data2,
                                final byte[] sign,
                                final Object o1)
    {
        final PaymentRequest request = new PaymentRequest();

        request.payment_amount = model.amount;
        request.payment_lat = LocationHelper.getInstance().latitude;
        request.payment_lng = LocationHelper.getInstance().longitude;
        request.payment_description = model.describe;
        request.customer_email = model.email;
        request.customer_phone = model.phone;
        request.device_serial = device_serial;
        request.device_model_id = reader.ordinal();
        request.client_os = "Android " + android.os.Build.VERSION.RELEASE;
        request.client_app_version = appVersion + " | SDK 0.56 srvProd";
        request.client_device_name = getDeviceName();

        request.payment_info = model.addInfo;
        request.merchant_id = model.merchantId;
        request.terminal_id = model.terminalId;
        request.phoneId = phoneId;

        // Contact card data wins. Contactless data is sent only when both it and device_ice_data2
        // are present. Otherwise neither card field is set.
        if (device_ice_data1 != null)
        {
            request.device_ice_data1 = device_ice_data1;
        }
        else if (device_ice_data1_contactless != null && device_ice_data2 != null)
        {
            request.device_ice_data1 = device_ice_data1_contactless;
            request.device_ice_data2 = device_ice_data2;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                PurchaseResult sr;
                if (sign != null)
                {
                    // The signature is uploaded first and referenced by its id in the purchase
                    SignResponse submitSignResponse = SendRawPostAndProcess("sign", sign, SignResponse.class);
                    // If the signature upload fails, the purchase is never sent. The generic event
                    // carries the fixed code -999, and sr stays null, so neither paymentSuccess
                    // nor paymentFailed fires.
                    if (submitSignResponse != null && submitSignResponse.id != null)
                    {
                        request.customer_sign = submitSignResponse.id;
                        sr = SendPostAndProcess("purchase", request, PurchaseResult.class);
                    }
                    else
                    {
                        if (Events != null)
                        {
                            BaseEvents.OnEventOccured(-999, "Не удалось отправить подпись");
                        }
                        sr = null;
                    }
                }
                else
                {
                    sr = SendPostAndProcess("purchase", request, PurchaseResult.class);
                }

                if (sr != null)
                {
                    // A code of 0 means success. Any other code is reported as a failure.
                    if (sr.code == 0)
                    {
                        if (Events != null)
                        {
                            Events.paymentSuccess(sr);
                        }
                    }
                    else
                    {
                        // A failure with no bank response code is given -2 and a fixed
                        // description. For example, a reply with code 5 and response_code 0
                        // reaches paymentFailed with response_code -2.
                        if (sr.response_code == 0)
                        {
                            sr.response_code = -2;
                            sr.response_description = "Нет ответа от банка";
                        }
                        if (Events != null)
                        {
                            Events.paymentFailed(sr);
                        }
                    }
                }


            }
        }).start();

    }

    /**
     * The range runs from 30 days before now to now, both taken when the method is called rather
     * than when the request is sent.
     */
    public void getMonthPayments(){

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -30);

        final GetDayOrdersRequest request = new GetDayOrdersRequest();
        request.date_from = c.getTime();
        request.date_to = Calendar.getInstance().getTime();

        new Thread(new Runnable() {
            @Override
            public void run() {

                GetPaymentsResponse r = SendPostAndProcess("payments", request, GetPaymentsResponse.class);
                if (r != null)
                {
                    if (Events != null)
                    {
                        Events.getPaymentsResult(r);
                    }
                }
            }
        }).start();
    }



    /**
     * OrderReversalStarted fires synchronously on the caller's thread, before the request thread
     * starts. The result callback carries the server's trans_id and response_code.
     */
    public void paymentReversal(String identifikator)
    {
        if (Events != null)
        {
            Events.OrderReversalStarted();
        }

        final OrderReversalRequest r = new OrderReversalRequest();
        r.trans_id = identifikator;

        new Thread(new Runnable() {
            @Override
            public void run() {

                ReversalResponse response = SendPostAndProcess("reversal", r, ReversalResponse.class);
                if (response != null)
                {
                    if (Events != null)
                    {
                        Events.OrderReversaled(response.trans_id, response.response_code);
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the calling thread and returns the parsed reply, or whatever SendPostAndProcess
     * yields on failure.
     */
    public SlipResponse getSlipCheque(String orderID)
    {
        OrderSlipRequest r = new OrderSlipRequest();
        r.trans_id = orderID;
        return SendPostAndProcess("getslipcheque", r, SlipResponse.class);
    }

    /**
     * Unlike the other card calls, the model id is passed in directly rather than taken from a
     * Readers ordinal.
     */
    public void GiftDecode(String sn, String ice_data1, final int device_model_id)
    {
        final GiftDecodeRequest request = new GiftDecodeRequest();
        request.sn = sn;
        request.ice_data1 = ice_data1;
        request.device_model_id = device_model_id;

        new Thread(new Runnable() {
            @Override
            public void run() {

                GiftDecodeResponse r = SendPostAndProcess("gift_decode", request,GiftDecodeResponse.class);
                if (r != null)
                {
                    if (Events != null)
                    {
                        Events.GiftDataResult(r);
                    }
                }
            }
        }).start();
    }


    /**
     * The prefix check is case-sensitive. Model "Pixel 7" from manufacturer "google" gives "Google
     * Pixel 7", while a model already starting with the manufacturer name is returned alone,
     * capitalised.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character changes: "lge" becomes "Lge", a string already starting uppercase
     * is returned unchanged, and null or empty gives "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Synchronous like getSlipCheque: it blocks the caller and returns the reply instead of using
     * Events.
     */
    public CheckCardRejectStatusResponse checkCardRejectStatus(CheckCardRejectStatusRequest request){
        return SendPostAndProcess("ic_cid_check", request, CheckCardRejectStatusResponse.class);
    }
}
