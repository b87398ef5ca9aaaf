/*
 * Shows the limit-reached message and two buttons as a passive view driven by
 * LimitReachedPresenter. The entity text moves from the fragment arguments into the presenter
 * built in onCreate. Subscribing in onViewCreated makes the presenter push the formatted text back
 * through setText. Button clicks go to the presenter, which calls back closeScreen or showLink.
 * The host is reached through mListener, which is set in onAttach and cleared in onDetach.
 */
package com.evdano.mobile.pos.view.limitreached

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.view.settings.poswebview.openBrowser

class LimitReachedFragment : BaseFragment<LimitReachedActivityInterface>(), LimitReachedProtocol.IView {

    companion object {
        private const val KEY_ERROR_ENTITY_TYPE_TEXT = "key_arg_1"

        @JvmStatic
        fun newInstance(errorEntityText: String) =
            LimitReachedFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ERROR_ENTITY_TYPE_TEXT, errorEntityText)
                }
            }
    }

    private var tvErrorText: AppCompatTextView? = null
    private var showLinkBtn: AppCompatButton? = null
    private var resumeBtn: AppCompatButton? = null

    private var presenter: LimitReachedProtocol.IPresenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves mListener null if the host does not implement the interface, and
        // every call through it then does nothing.
        mListener = context as? LimitReachedActivityInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The default value and the elvis fallback both ensure the presenter always gets a
        // non-null string.
        val errorText = arguments?.getString(KEY_ERROR_ENTITY_TYPE_TEXT, "") ?: ""
        // The presenter exists before any view does, so it must not touch views until subscribe.
        presenter = LimitReachedPresenter(context, errorText)
        presenter?.onCreate(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_limit_reached, container, false)
        view?.let {
            tvErrorText = it.findViewById(R.id.tv_error_text)
            showLinkBtn = it.findViewById(R.id.btn_show_link)
            // The listeners read presenter at click time, so a later setPresenter is honoured and
            // a null presenter makes clicks no-ops.
            showLinkBtn?.setOnClickListener { presenter?.onChooseTariffClick() }
            resumeBtn = it.findViewById(R.id.btn_resume)
            resumeBtn?.setOnClickListener { presenter?.onResumeClick() }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing only after the views are bound lets setText find tvErrorText. Any earlier,
        // and the null-safe calls would silently drop the text.
        presenter?.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing is tied to the destruction of the fragment, not of its view.
        presenter?.unsubscribe()
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun closeScreen() {
        mListener?.closeScreen()
    }

    override fun showLink(link: Uri) {
        // openBrowser reports failure by returning false, and the user then sees a generic error
        // dialog through the host.
        if (!requireContext().openBrowser(link)) {
            mListener?.showErrorDialog(requireContext().getString(R.string.error))
        }
    }

    override fun setText(errorText: String) {
        tvErrorText?.gravity = Gravity.CENTER_HORIZONTAL
        tvErrorText?.text = errorText
    }

    override fun showError(error: String?) {}

    override fun showProgressBar(show: Boolean) {}

    // region Presenter
    override fun getPresenter(): LimitReachedProtocol.IPresenter?  = presenter

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenter: LimitReachedProtocol.IPresenter) {
        this.presenter = presenter
    }
    // endregion
}
