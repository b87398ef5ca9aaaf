/*
 * Assembles a multi-line plain-text summary of the signed-in account, store name, app version and
 * OS version, plus three cash-register lines when the device manager reports device info. Each
 * line pairs a localized label with its value, and GetHelpDeskUrlUC URL-encodes the result into
 * the chat link as its comment.
 */
package com.evdano.mobile.help.usecases.helpdesk

import com.evdano.help.R
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.help.usecases.versions.IGetAndroidVersionUC
import com.evdano.mobile.help.usecases.versions.IGetAppVersionUC
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BuildHelpDeskCommentUC @Inject constructor(
    private val resource: IPojoResourceDelegate,
    private val localSettingsRepo: ILocalSettingsRepo,
    private val retailStoreDataRepo: IRetailStoreDataRepo,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val getAppVersionUC: IGetAppVersionUC,
    private val getAndroidVersionUC: IGetAndroidVersionUC,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : IBuildHelpDeskCommentUC {

    /**
     * Runs on the injected default dispatcher. Newlines separate the lines rather than ending
     * them, so the text has no trailing newline. A null login or store name leaves just the label
     * on its line instead of failing.
     */
    override suspend fun execute(): String = withContext(dispatcher) {
        val appVersion = getAppVersionUC.execute()
        val account = localSettingsRepo.lastLogin.orEmpty()
        buildString {
            append(resource.getString(R.string.help_chat_data_account))
            append(account)
            append("\n")
            append(resource.getString(R.string.help_chat_data_retail_store_name))
            append(retailStoreDataRepo.getStoreName().orEmpty())
            append("\n")
            append(resource.getString(R.string.help_chat_data_app_version))
            append(appVersion)
            append("\n")
            append(resource.getString(R.string.help_chat_data_os_version))
            // The OS line is built from two resources, the label and then a fixed prefix, followed
            // by the version string from getAndroidVersionUC.
            append(resource.getString(R.string.help_chat_data_os_version_constant_part))
            append(getAndroidVersionUC.execute())

            // When deviceInfo is null, all three device lines are skipped. Because each line is
            // preceded by its own newline, no blank line appears in either case.
            kkmDeviceManager.deviceInfo?.run {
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
