/*
 * Handles navigation out of the support chat and launches a system file picker whose outcome is
 * exposed as a nullable Uri. openFileChooser wraps a GET_CONTENT request in a chooser and launches
 * it through an activity-result wrapper bound to the fragment. The wrapper maps the returned data
 * to a Uri, and callers receive it through fileChooserResult.
 */
package com.evdano.mobile.pos.view.help.support_chat

import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

import javax.inject.Inject

class SupportChatCoordinator @Inject constructor(
        private val fragment: SupportChatFragment
) : Coordinator(), ISupportChatCoordinator {
    override val navController by lazy { fragment.findNavController() }
    override val currentId = R.id.nav_support_chat

    // Maps the chooser result to the picked file's Uri, or null when nothing was returned
    private val _fileChooserResult =
            ActivityResultWrapper(fragment) { result -> result.data?.dataString?.let(Uri::parse) }

    override val fileChooserResult: ResultWrapper<Uri?> = _fileChooserResult

    override fun back() {
        // Leaves the chat by navigateUp, going through safeNavigate like the other navigations.
        safeNavigate { navigateUp() }
    }

    override fun openFileChooser() {
        safeNavigate {
            // The real request travels in EXTRA_INTENT, so the user picks which app serves it.
            _fileChooserResult.launch(Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(
                    Intent.EXTRA_INTENT,
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "*/*"
                    }
                )
            })
        }
    }
}
