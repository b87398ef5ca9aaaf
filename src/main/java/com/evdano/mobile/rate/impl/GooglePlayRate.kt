/*
 * Starts the Play in-app review. rate asks for a ReviewInfo and returns at once.
 * ReviewInfoListener then launches the review flow on success. On failure it logs the
 * ReviewException error code and opens the app's store page, through the market scheme first and
 * then the web URL. The activity is held only through a weak reference, so if it has been
 * collected by then, nothing is shown.
 */
package com.evdano.mobile.rate.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.rate.base.IStoreRate

import java.lang.ref.WeakReference

class GooglePlayRate : IStoreRate {

    override fun rate(activity: Activity): Boolean {
        val reviewManager = ReviewManagerFactory.create(activity)
        val requestReviewTask = reviewManager.requestReviewFlow()
        requestReviewTask.addOnCompleteListener(
            GooglePlayRate.ReviewInfoListener(
                activity
            )
        )
        // True means only that the request was started, because the result arrives later in the
        // listener.
        return true
    }

    class ReviewInfoListener(activity: Activity) : OnCompleteListener<ReviewInfo> {

        private val ref: WeakReference<Activity> = WeakReference(activity)

        override fun onComplete(task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                val reviewInfo = task.result
                ref.get()?.let { activity ->
                    val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
                    Logger.i(TAG, "Success")
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                }
            } else {
                val reviewErrorCode =
                    (task.exception as? ReviewException)?.errorCode
                Logger.w(TAG, reviewErrorCode.toString(), task.exception)
                ref.get()?.let { activity ->
                    goToPlayStore(activity)
                }
            }
        }

        private fun goToPlayStore(activity: Activity) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(URI_MARKET_APP + activity.packageName)
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
                // No market app installed: fall back to the web page
                runCatching {
                    // runCatching swallows any failure here too, so with neither a market app nor
                    // a browser the user sees nothing.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                URI_MARKET_WEB_SITE +
                                        activity.packageName
                            )
                        )
                    )
                }
            }
        }

    }

    companion object {
        private const val TAG = "GooglePlayRate"
        private const val URI_MARKET_APP = "market://details?id="
        private const val URI_MARKET_WEB_SITE =
            "https://play.google.com/store/apps/details?id="
    }

}
