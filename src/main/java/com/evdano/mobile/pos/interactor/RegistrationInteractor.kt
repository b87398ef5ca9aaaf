/*
 * Registers a point-of-sale user through the unauthenticated remote API and tags the request with
 * the app's install referrer. `setRemoteApiNoAuth` must run before `register`, because `register`
 * reads the lateinit API field. `register` first gets the referrer from the Play install referrer
 * client, which is wrapped as a `Single` that reports failures as a fixed fallback value. It then
 * sends the registration, stores the region as current and emits the server reply.
 */
package com.evdano.mobile.pos.interactor

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.RemapApiNoAuth
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.dto.RegistrationReplyTO
import com.evdano.mobile.region.Region
import com.evdano.mobile.region.uc.ISetCurrentRegionUC
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxObservable

class RegistrationInteractor(
    private val manager: RemoteApiManager,
    private val installRefererClient: InstallReferrerClient,
    private val setCurrentRegionUC: ISetCurrentRegionUC
) :
    IRegistrationInteractor {

    override fun setRemoteApiNoAuth() {
        mRemoteApi = manager.apiNoAuthInterface
    }

    override fun register(email: String?, phone: String?, region: Region): Observable<RegistrationReplyTO> =
        rxObservable {
            // `blockingGet` holds this coroutine until the referrer listener calls back. Read and
            // setup failures come back as `NO_REFERER`, not as errors.
            val refererInfo = getRefererInfo().blockingGet()

            // The referrer gets a prefix before it is sent. For example, a referrer of "abc" is
            // sent as "PosAndroid_abc".
            val reply = mRemoteApi.register(email, phone, "${REFERER_PREFIX}_$refererInfo", region.name).awaitFirst()
            // The region becomes current only after the server reply arrives. If the register call
            // fails, the stored region is left unchanged.
            setCurrentRegionUC.execute(region)
            trySend(reply)
        }.observeOn(Schedulers.io())

    private fun getRefererInfo(): Single<String> =
        Single.create { emitter ->
            try {
                installRefererClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    val response = installRefererClient.installReferrer
                                    val result = response.installReferrer
                                    Logger.v(javaClass.simpleName, "pos install referrer: $result")
                                    // A subscriber that has already disposed gets no value. The
                                    // connection is still ended on the next line.
                                    if (!emitter.isDisposed) {
                                        emitter.onSuccess(result)
                                    }
                                    installRefererClient.endConnection()
                                } catch (e: Throwable) {
                                    Logger.wtf(javaClass.simpleName, "error getting referer", e)
                                    if (!emitter.isDisposed) {
                                        emitter.onSuccess(NO_REFERER)
                                    }
                                }
                            }
                            else -> {
                                if (!emitter.isDisposed) {
                                    emitter.onSuccess(NO_REFERER)
                                }
                            }
                        }
                    }

                    // Reconnect while someone is still waiting for the referrer
                    override fun onInstallReferrerServiceDisconnected() {
                        if (!emitter.isDisposed) {
                            // Reconnects with the same listener, so the next setup result still
                            // completes this emitter.
                            installRefererClient.startConnection(this)
                        }
                    }
                })
            } catch (e: Throwable) {
                // A synchronous failure in `startConnection` gives the fallback value instead of
                // an error.
                Logger.wtf(javaClass.simpleName, "error starting install referer client", e)
                emitter.onSuccess(NO_REFERER)
            }
        }

    /**
     * Assigned only by `setRemoteApiNoAuth`.
     */
    private lateinit var mRemoteApi: RemapApiNoAuth

    companion object {
        private const val REFERER_PREFIX = "PosAndroid"
        /**
         * Sent as the referrer whenever the real referrer cannot be read.
         */
        private const val NO_REFERER = "msgplaypos"
    }
}
