/*
 * Fetches the remote config from a URL chosen by debug toggles and maps it to the domain Config
 * through ConfigDomainTOMapper.
 */
package com.evdano.mobile.notification_config.api

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.notification_config.INotificationConfigApiRepository
import com.evdano.mobile.notification_config.domain.Config

import javax.inject.Inject

class NotificationConfigApiRepository @Inject constructor(
	private val service: NotificationConfigApi,
	private val configMapper: ConfigDomainTOMapper,
	private val moduleConfiguration: ModuleConfiguration,
) : INotificationConfigApiRepository {

	override suspend fun getConfig(): Config {
		// The first enabled toggle wins: with both mock toggles on, the first test URL is used,
		// and with neither on, production is used.
		val url = when {
			moduleConfiguration.debugToggles.isNotificationConfigMock1 -> NotificationConfigApi.URL_TEST_1
			moduleConfiguration.debugToggles.isNotificationConfigMock2 -> NotificationConfigApi.URL_TEST_2
			else -> NotificationConfigApi.URL
		}

		return configMapper.toDomain(service.getConfig(url))
	}
}
