/*
 * Hosts a support chat in a WebView and shows one of four panels (progress, WebView, QR code,
 * error) to match the view model's ViewState. Page-load completion, retry and back taps go to the
 * view model as Wish values. The view model's side effects either run JavaScript in the page or
 * navigate back through the coordinator. File uploads the page requests are passed to the
 * coordinator, and the chosen Uri returns through its fileChooserResult stream to complete the
 * WebView's pending callback. All collections are bound to the view lifecycle and stop when the
 * view is destroyed.
 */
package com.evdano.mobile.pos.view.help.support_chat

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentSupportChatBinding
import com.evdano.mobile.pos.view.help.support_chat.mvi.SideEffect
import com.evdano.mobile.pos.view.help.support_chat.mvi.Wish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class SupportChatFragment :
    BaseMviFragment<SupportChatViewModel, ViewState, Wish, FragmentSupportChatBinding>(),
    NoActivityToolbar {

    @Inject
    lateinit var coordinator: ISupportChatCoordinator

    // Pending callback of the WebView file chooser, completed once the coordinator delivers a result
    internal var resultCallback: ValueCallback<Array<Uri>>? = null

    override val viewModel: SupportChatViewModel by viewModels()

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSupportChatBinding =
        FragmentSupportChatBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // JavaScript, script-opened windows and DOM storage are enabled for the chat page, while
        // every file-URL access path stays off, so uploads reach the page only through
        // onShowFileChooser.
        with(binding.webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Sent on each finished page load, not just the first; the view model decides how
                // to react to repeats.
                viewModel.sendWish(Wish.LoadingIsFinished)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app will answer this callback; a new
                // chooser request replaces any callback still stored.
                resultCallback = filePathCallback
                coordinator.openFileChooser()
                return true
            }
        }
        initToolbar()
        observeViewModelEvents()
        binding.buttonRetry.setOnClickListener { sendWish(Wish.Retry) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts each time
            // it returns to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coordinator.fileChooserResult.observeResult().collect {
                    // A null result completes the callback with null; it is then cleared so each
                    // callback is used at most once.
                    if (it != null) {
                        resultCallback?.onReceiveValue(arrayOf(it))
                    } else {
                        resultCallback?.onReceiveValue(null)
                    }
                    resultCallback = null
                }
            }
        }
    }

    override fun initToolbar() {
        with(binding.iToolbar.toolbar) {
            setupWithNavController(findNavController())
            setNavigationOnClickListener {
                sendWish(Wish.Back)
            }
            title = getString(R.string.support_chat_title)
            setNavigationIcon(R.drawable.ic_back_icon)
        }
    }

    override fun observeViewState(): Flow<ViewState> {
        return viewModel.viewState
    }

    override fun provideModelWatcher(): ModelWatcher<ViewState> {
        // Captures the binding once so every watcher lambda uses this view's binding.
        val binding = binding
        return modelWatcher {
            objectType<ViewState.Init> {
                setVisibility(it)
            }
            objectType<ViewState.WebView> { state ->
                setVisibility(state)
                val url = state.url
                // Loading only while the WebView has no URL keeps repeated WebView states from
                // reloading the page; a null url leaves the WebView visible but empty.
                if (url != null && binding.webView.url == null) {
                    binding.webView.loadUrl(url)
                }
            }
            objectType<ViewState.QR> { state ->
                setVisibility(state)
                showQr(state.qrBitmap, state.msUrl)
            }
            objectType<ViewState.Error> { state ->
                setVisibility(state)
                showError()
            }
        }
    }

    private fun observeViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeSideEffectsInternal()
                .filterIsInstance<SideEffect>()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    when (it) {
                        is SideEffect.ExecuteJavaScript -> {
                            // The null callback discards whatever value the script returns.
                            binding.webView.evaluateJavascript(it.script, null)
                        }
                        is SideEffect.Back -> {
                            coordinator.back()
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * Exactly one panel is visible per state; for example, ViewState.QR shows qrCodeContainer and
     * hides progress, webView and loadingErrorContainer.
     */
    private fun setVisibility(viewState: ViewState) {
        with(binding) {
            progress.visibility = if (viewState is ViewState.Init) View.VISIBLE else View.GONE
            webView.visibility = if (viewState is ViewState.WebView) View.VISIBLE else View.GONE
            qrCodeContainer.visibility = if (viewState is ViewState.QR) View.VISIBLE else View.GONE
            loadingErrorContainer.visibility = if (viewState is ViewState.Error) View.VISIBLE else View.GONE
        }
    }

    /**
     * The URL is shown as plain text beside the QR image.
     */
    private fun showQr(qrBitmap: Bitmap, url: String) {
        with(binding) {
            qrImage.setImageBitmap(qrBitmap)
            urlText.text = url
        }
    }

    private fun showError() {
        // Makes links in the error text clickable
        binding.errorLabel.movementMethod = LinkMovementMethod.getInstance()
    }
}
