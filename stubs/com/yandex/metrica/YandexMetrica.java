// Plain stand-in for AppMetrica (com.yandex.metrica, not served by any registry): an analytics service,
// not rebuilt. Activation and events are accepted and recorded nowhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public final class YandexMetrica {
    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig config) {}

    public static void enableActivityAutoTracking(Application application) {}

    public static void reportEvent(String eventName) {}

    public static void reportEvent(String eventName, Map<String, Object> attributes) {}
}
