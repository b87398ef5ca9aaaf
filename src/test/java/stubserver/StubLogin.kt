/*
 * Builds the app's RemoteApiManager by hand from the given context's shared preferences, a
 * settings repo aimed at the server's localhost port and a logger that drops every message, and
 * logs in inside the constructor. The server must therefore be started before a StubLogin is made,
 * as init reads its port and fetches the token.
 */
package stubserver

import android.content.Context
import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.localsettings.LocalSettingsRepo
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.api.remote.GetHostUC
import com.evdano.mobile.settings.remote.CredentialsRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import java.util.Base64

/**
 * Test helper: the app's RemoteApiManager pointed at a started stand-in backend through the alternate-server setting,
 * logged in as the login screen does (basic auth for the store's token, then the cashier).
 */
class StubLogin(context: Context, server: PosStubServer) {
    val credentials = CredentialsRepository(context.getSharedPreferences(CredentialsRepository.prefs_name, Context.MODE_PRIVATE))
    val remote: RemoteApiManager

    init {
        val settings = LocalSettingsRepo(context.getSharedPreferences("prefs", Context.MODE_PRIVATE))
        settings.alterServerUrl = "localhost:${server.port()}"
        settings.flagUseAlterServer = true
        val log = object : IWriteLogUC {
            override fun execute(logLevel: LogLevel, message: String) = Unit
        }
        remote = RemoteApiManager(credentials, Gson(), GetHostUC(settings), ModuleConfiguration(FEATURE_TOGGLES), log)
        val basic = Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray())
        // getToken is a suspend call, so it runs inside runBlocking; !! fails at once if the
        // server refused the basic auth.
        credentials.setToken(runBlocking { remote.getBasicAuthApiInterface(basic).getToken("store-1").body()!!.token })
        credentials.setUid("anna@shop")
    }
}
