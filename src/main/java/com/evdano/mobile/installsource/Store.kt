/*
 * Maps an installer package name to a known store and its app page, with UNKNOWN as the fallback.
 */
package com.evdano.mobile.installsource

enum class Store(val packageName: String, val link: String) {
    GOOGLE_PLAY_PACKAGE(
        "com.android.vending",
        "https://play.google.com/store/apps/details?id=com.evdano.mobile.pos"
    ),
    APP_GALLERY_PACKAGE(
        "com.huawei.appmarket",
        "https://appgallery.cloud.huawei.com/ag/n/app/C103234719"
    ),
    RU_STORE_PACKAGE(
        "ru.vk.store",
        "https://www.rustore.ru/catalog/app/com.evdano.mobile.pos"
    ),
    UNKNOWN("", "");

    companion object {
        /**
         * Matches by exact package name, and an unmatched name falls back to UNKNOWN. An empty
         * name also gives UNKNOWN, through the first-match search or the fallback.
         */
        fun getByPackageName(packageName: String): Store {
            return values().firstOrNull { it.packageName == packageName } ?: UNKNOWN
        }
    }
}
