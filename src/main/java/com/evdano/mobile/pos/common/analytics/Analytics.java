/*
 * Single access point for analytics. init builds an AnalyticsEvent and activates AppMetrica, and
 * each send method forwards to that AnalyticsEvent. Until init runs, mAnalyticsEvent is null and
 * every send call does nothing, so init must come first. getInstance creates the shared instance
 * on its first call.
 */
package com.evdano.mobile.pos.common.analytics;

import android.app.Application;
import android.content.Context;

import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.common.analytics.events.AnalyticsEvent;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import javax.inject.Singleton;

@Singleton
public class Analytics {
    private static Analytics mInstance;

    /**
     * Set only by init; the null checks in the send methods rely on it staying null until then.
     */
    private AnalyticsEvent mAnalyticsEvent;

    public static Analytics getInstance() {
        if (mInstance == null) {
            mInstance = new Analytics();
        }
        return mInstance;
    }

    /**
     * The context must be an Application, because initAppMetric casts it to enable automatic
     * activity tracking; any other Context type throws ClassCastException.
     */
    public void init(Context context) {
        mAnalyticsEvent = new AnalyticsEvent(context);
        initAppMetric(context);
    }

    private void initAppMetric(Context context) {
        String api_key = "YOUR_APPMETRICA_API_KEY";
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(api_key).build();
        YandexMetrica.activate(context, config);

        YandexMetrica.enableActivityAutoTracking((Application) context);
    }

    /**
     * Sends the event name only, with no attributes.
     */
    public void sendSimpleEvent(EventType type) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendSimpleEvent(type);
        }
    }

    public void sendSimpleEvent(EventType type, boolean isSuccessful) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendSimpleEvent(type, isSuccessful);
        }
    }

    public void sendPrintChequeEvent(PrintChequeEventType type, boolean isSuccessful, String model, String error) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendPrintChequeEvent(type,isSuccessful, model ,error);
        }
    }

    /**
     * This is the only forwarder wrapped in try/catch. A null isSuccessful fails when it is
     * unboxed to the callee's boolean, and a null isChequePrinted fails in toString there; either
     * exception is logged here instead of being thrown.
     */
    public void sendAcquiringPaymentEvent(Boolean isSuccessful, Boolean isChequePrinted, String verifyType, String error, String type) {
        try {
            if (mAnalyticsEvent != null) {
                mAnalyticsEvent.sendAcquiringPaymentEvent(isSuccessful, isChequePrinted, verifyType, error, type);
            }
        } catch (Exception ex){
            Logger.INSTANCE.e(getClass().getSimpleName(),"error sending acquiring payment event", ex);
        }

    }

    public void sendFinishOperationEvent(ChequeData chequeData, boolean isChequePrinted, boolean isKktChequePrint, boolean withFreePrice, boolean isCloud, String ffdVersion) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendFinishOperationEvent(chequeData, isChequePrinted, isKktChequePrint, withFreePrice, isCloud, ffdVersion);
        }
    }

    public void sendCashOutOperationEvent(boolean isKktChequePrint) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendCashOutOperationEvent(isKktChequePrint);
        }
    }

    public void sendReturnOperationEvent(String paymentType, int countPositions, boolean isKktChequePrinted) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendReturnOperationEvent(paymentType, countPositions, isKktChequePrinted);
        }
    }

    public void sendRateEvent(EventType type, String rate) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendRateEvent(type, rate);
        }
    }

    /**
     * Goes to Crashlytics only, not to AppMetrica.
     */
    public void sendNonFatalException(Exception e) {
        if (mAnalyticsEvent != null) {
            mAnalyticsEvent.sendNonFatalException(e);
        }
    }

}
