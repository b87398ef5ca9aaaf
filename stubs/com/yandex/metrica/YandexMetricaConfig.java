// Plain stand-in for AppMetrica's configuration (com.yandex.metrica, not served by any registry).
package com.yandex.metrica;

public final class YandexMetricaConfig {
    private YandexMetricaConfig() {}

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}
