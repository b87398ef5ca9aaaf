/*
 * Hosts the help support chat in a WebView and draws whichever of four view states the view model
 * emits, showing exactly one of the progress bar, WebView, QR block or error block. User actions
 * go out as Wishes: a finished page load, a retry tap and the toolbar back tap. Side effects come
 * back to trigger coordinator navigation or run JavaScript inside the page. Web file uploads go
 * through the system chooser. The pending WebView callback is kept in resultCallback until the
 * activity result, or view destruction, answers it.
 */
package com.evdano.mobile.help.support_chat

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.help.R
import com.evdano.help.databinding.FragmentSupportChatBinding
import com.evdano.mobile.help.di.FeatureHelpSubcomponentProvider
import com.evdano.mobile.help.support_chat.mvi.SideEffect
import com.evdano.mobile.help.support_chat.mvi.Wish
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentNoneDagger
import com.evdano.mobile.mvibase.navGraphDiHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Injection happens in onCreate and the views are wired in onViewCreated, so coordinator is
 * already set when side effects start arriving.
 */
class SupportChatFragment : BaseMviFragmentNoneDagger<SupportChatViewModel, ViewState, Wish, FragmentSupportChatBinding>(),
    NoActivityToolbar {

    override val viewModel: SupportChatViewModel by viewModels()

    @Inject
    lateinit var coordinator: ISupportChatCoordinator

    /**
     * The component is created lazily from the application's help subcomponent provider and held
     * by the navigation_help nav graph, so fragments in that graph can share it.
     */
    private val component by navGraphDiHolder(R.id.navigation_help) {
        (requireActivity().application as FeatureHelpSubcomponentProvider)
            .provideHelp().create()
    }

    /**
     * This holds the WebView's open file-chooser request. Each request must get exactly one
     * onReceiveValue call, and null means cancelled. It is reset to null after answering so it is
     * never answered twice.
     */
    private var resultCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any @Inject field is read. observeViewModelEvents uses coordinator,
        // and it is called later in onViewCreated.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // JavaScript, DOM storage and content/file access are on, while pages loaded from file
        // URLs cannot read other files or other origins.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // This fires for every page that finishes, including later navigations inside the
            // chat, so the view model may receive LoadingIsFinished more than once.
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.sendWish(Wish.LoadingIsFinished)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // The callback is saved so the fileChooser result handler below can answer it.
                resultCallback = filePathCallback

                // The chooser wraps ACTION_GET_CONTENT for any MIME type, limited to openable
                // content. fileChooserParams is not consulted, so accept types and multi-select
                // from the page have no effect.
                val intent = Intent(Intent.ACTION_CHOOSER)
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "*/*"
                intent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                fileChooser.launch(intent)

                // Returning true tells the WebView that this fragment owns the request and will
                // answer filePathCallback later.
                return true
            }
        }
        observeViewModelEvents()

        binding.buttonRetry.setOnClickListener {
            sendWish(Wish.Retry)
        }
    }

    override fun onDestroyView() {
        // Any request still open when the view goes away is answered with null (cancelled), so the
        // WebView is not left waiting on it.
        resultCallback?.onReceiveValue(null)
        resultCallback = null
        super.onDestroyView()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSupportChatBinding.inflate(inflater)

    override fun initToolbar() {
        val toolbar = binding.iToolbar.toolbar
        toolbar.setupWithNavController(findNavController())
        toolbar.setNavigationOnClickListener {
            sendWish(Wish.Back)
        }
        toolbar.title = getString(R.string.help_support_chat_title)
        toolbar.setNavigationIcon(com.evdano.mobile.posui.R.drawable.ic_back_icon)
    }

    override fun observeViewState() =
        viewModel.viewState

    override fun provideModelWatcher(): ModelWatcher<ViewState> = modelWatcher {

        ViewState.Init::class to { viewState ->
            setVisibility(viewState)
        }

        ViewState.WebView::class to { viewState: ViewState.WebView ->
            setVisibility(viewState)
            // The URL is loaded only while the WebView has none yet. A repeated WebView state
            // therefore does not reload the page or undo navigation the user made inside it.
            if (viewState.url != null && binding.webView.url == null) {
                binding.webView.loadUrl(viewState.url!!)
            }
        }

        ViewState.QR::class to { viewState: ViewState.QR ->
            setVisibility(viewState)
            showQr(viewState.qrBitmap, viewState.msUrl)
        }

        ViewState.Error::class to { viewState: ViewState.Error ->
            setVisibility(viewState)
            showError()
        }
    }

    private fun observeViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Side effects are handled only while the view is at least RESUMED, and collection
            // stops below that state.
            viewModel.observeSideEffectsInternal()
                .filterIsInstance<SideEffect>()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { sideEffect ->
                    when (sideEffect) {
                        is SideEffect.Back -> coordinator.back()
                        is SideEffect.ExecuteJavaScript -> binding.webView.evaluateJavascript(sideEffect.script, null)
                    }
                }.collect()
        }
    }

    private fun setVisibility(viewState: ViewState) {
        // Each condition tests a different subtype, so for any state exactly one of the four
        // containers is VISIBLE.
        binding.progress.visibility = if (viewState is ViewState.Init) VISIBLE else GONE
        binding.webView.visibility =  if (viewState is ViewState.WebView) VISIBLE else GONE
        binding.qrCodeContainer.visibility =  if (viewState is ViewState.QR) VISIBLE else GONE
        binding.loadingErrorContainer.visibility =  if (viewState is ViewState.Error) VISIBLE else GONE
    }

    private fun showQr(qrBitmap: Bitmap?, url: String?) {
        binding.qrImage.setImageBitmap(qrBitmap)
        binding.urlText.setText(url)
    }

    private fun showError() {
        // This makes links in the error label respond to taps.
        binding.errorLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    // Hands the picked file back to the WebView's pending file chooser request
    private val fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        val data = result.data
        // Only the single data URI is read, so multiple selections sent as ClipData are ignored. A
        // cancelled chooser has no data, which yields null and reports a cancellation to the page.
        val dataUri = data?.dataString?.let { Uri.parse(it) }
        resultCallback?.onReceiveValue(dataUri?.let { arrayOf(it) })
        // Clearing the field stops onDestroyView from answering this request a second time.
        resultCallback = null
    }

}
