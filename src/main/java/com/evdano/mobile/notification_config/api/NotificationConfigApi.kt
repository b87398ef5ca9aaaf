/*
 * Declares the Retrofit endpoint for the config file and the URL constants it is fetched from.
 */
package com.evdano.mobile.notification_config.api

import retrofit2.http.GET
import retrofit2.http.Url

interface NotificationConfigApi {

	@GET
	suspend fun getConfig(@Url url: String): ConfigTO

	companion object {
		const val BASE_URL = "https://retail-android-prod.example/"

		const val URL =
			"https://retail-android-prod.example/retail-android-prod/prod-config.json"

		const val URL_TEST_1 =
			"https://retail-android-test.example/retail-android-test/test-config-1.json"

		const val URL_TEST_2 =
			"https://retail-android-test.example/retail-android-test/test-config-2.json"
	}
}
