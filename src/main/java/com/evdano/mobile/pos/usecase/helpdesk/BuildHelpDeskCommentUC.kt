/*
 * Builds a multi-line plain-text summary of the current account, store name, app version and OS
 * version, plus the model and the two FFD versions of the device that kkmDeviceManager reports, if
 * it reports one. Each line is a localized label followed by its value. The work runs on the
 * injected default dispatcher and is suspending, so callers can await it from coroutine code.
 */
package com.evdano.mobile.pos.usecase.helpdesk

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.versions.IGetAndroidVersionUC
import com.evdano.mobile.pos.usecase.versions.IGetAppVersionUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BuildHelpDeskCommentUC @Inject constructor(
    private val resource: IPojoResourceDelegate,
    private val prefs: IAppPreferences,
    private val settingsRepository: ISettingsRepository,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val getAppVersionUC: IGetAppVersionUC,
    private val getAndroidVersionUC: IGetAndroidVersionUC,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IBuildHelpDeskCommentUC {
    override suspend fun execute(): String = withContext(dispatcher) {
        val appVersion = getAppVersionUC.execute()
        // A null lastLogin still yields the account label, just with an empty value, so the line
        // count stays the same.
        val lastLogin = prefs.lastLogin.orEmpty()
        buildString {
            append(resource.getString(R.string.help_chat_data_account))
            append(lastLogin)
            append("\n")
            append(resource.getString(R.string.help_chat_data_retail_store_name))
            // getDbSettings() may return null, and the name may be null; either case leaves the
            // store line with its label and no value.
            append(settingsRepository.getDbSettings()?.retailStoreName.orEmpty())
            append("\n")
            append(resource.getString(R.string.help_chat_data_app_version))
            append(appVersion)
            append("\n")
            append(resource.getString(R.string.help_chat_data_os_version))
            // The OS line joins two separate resource strings before the Android version, with no
            // separator added between them.
            append(resource.getString(R.string.help_chat_data_os_version_constant_part))
            append(getAndroidVersionUC.execute())
            // The device block starts each line with its own "\n", so when getDeviceInfo() returns
            // null the text ends right after the OS version with no trailing line break; inside
            // run, name and both versions are read from the returned device info.
            kkmDeviceManager.getDeviceInfo()?.run {
                append("\n")
                append(resource.getString(R.string.help_chat_data_kkt_model))
                append(name)
                append("\n")
                append(resource.getString(R.string.help_chat_data_ffd_fn))
                append(fiscalFfdVersion)
                append("\n")
                append(resource.getString(R.string.help_chat_data_ffd_kkt))
                append(deviceFfdVersion)
            }
        }
    }
}
