/*
 * Converts a fetched ConfigTO into the domain Config. Notification and blocked-version entries are
 * mapped one by one. An entry whose versions string makes VersionConstraintParser throw
 * UnknownVersionTypeException is dropped rather than failing the whole config. Dates use a fixed
 * day pattern, countries are filtered through Region.fromString, and unrecognised notification
 * types fall back to INFO.
 */
package com.evdano.mobile.notification_config.api

import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.notification_config.domain.BlockedVersionConfig
import com.evdano.mobile.notification_config.domain.Config
import com.evdano.mobile.notification_config.domain.NotificationConfig
import com.evdano.mobile.notification_config.mapper.UnknownVersionTypeException
import com.evdano.mobile.notification_config.mapper.VersionConstraintParser
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.region.Region

import javax.inject.Inject

class ConfigDomainTOMapper @Inject constructor(
	private val versionConstraintParser: VersionConstraintParser,
) {

	private companion object {
		const val DATE_PATTERN = "yyyy-MM-dd"
	}

	fun toDomain(to: ConfigTO): Config {
		return Config(
			notifications = to
				.notifications
				.mapNotNull(::toDomain),
			blockedVersions = to
				.forceUpdate
				?.blockedVersions
				.orEmpty()
				.mapNotNull(::toDomain),
		)
	}

	private fun toDomain(notification: NotificationTO): NotificationConfig? {
		val appVersionConstraint = try {
			versionConstraintParser.parse(notification.versions)
		} catch (exception: UnknownVersionTypeException) {
			// Null makes mapNotNull skip this entry, but other parser exceptions still propagate.
			return null
		}

		return NotificationConfig(
			versions = appVersionConstraint,
			type = toNotificationLevel(notification.type),
			text = notification.text,
			startDate = notification.startDate?.let {
				// Absent dates stay null, and only present strings are parsed.
				DateFormatter.parse(it, DATE_PATTERN)
			},
			endDate = notification.endDate?.let {
				DateFormatter.parse(it, DATE_PATTERN)
			},
			onUpdateAction = notification.onUpdateAction,
			buttonText = notification.buttonText,
			countries = notification.countries.mapNotNull(Region::fromString),
			link = notification.link,
		)
	}

	private fun toDomain(blockedVersion: BlockedVersionTO): BlockedVersionConfig? {
		val appVersionConstraint = try {
			versionConstraintParser.parse(blockedVersion.versions)
		} catch (exception: UnknownVersionTypeException) {
			return null
		}

		return BlockedVersionConfig(
			versions = appVersionConstraint,
			blockReason = blockedVersion.blockReason,
			countries = blockedVersion.countries.mapNotNull(Region::fromString),
		)
	}

	private fun toNotificationLevel(type: String): NotificationLevel =
		when (type) {
			"error" -> NotificationLevel.ERROR
			"warning" -> NotificationLevel.WARNING
			else -> NotificationLevel.INFO
		}
}
