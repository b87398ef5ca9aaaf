/*
 * Shows the stores as a list and passes user actions to RetailStorePresenter, which decides what
 * to display. Dagger injects the presenter in onCreate before presenter.onCreate binds this view
 * to it. subscribe runs only in onViewCreated, after onCreateView has built the adapter that
 * populateList fills. A tapped position goes to the presenter, which answers with
 * closeScreenWithSuccessResult. An error shows in an indefinite snackbar whose dismissal closes
 * the screen, as do the toolbar home item and back presses.
 */
package com.evdano.mobile.pos.view.login.retailstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.domain.RetailStore
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.databinding.SnackbarErrorLayoutBinding
import com.evdano.mobile.pos.databinding.SwipeRecycleLayoutBinding
import com.evdano.mobile.pos.view.login.retailstore.adapter.RetailStoreAdapter
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RetailStoreFragment : BaseFragment<RetailStoreActivityInterface>(), RetailStoreProtocol.RetailStoreView, RecyclerViewOnClickListener<RetailStore> {

    private lateinit var adapter: RetailStoreAdapter

    @Inject
    lateinit var mPresenter: RetailStorePresenter

    private lateinit var binding: SwipeRecycleLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so mPresenter is set before presenter.onCreate reads it; reading a
        // lateinit property earlier throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter.onCreate(this)
        setHasOptionsMenu(true)
        // Keeps this fragment instance, and with it the presenter, across configuration changes
        // instead of recreating it.
        retainInstance=true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwipeRecycleLayoutBinding.inflate(inflater)
        mListener?.setActivityTitle(mContext.getString(R.string.retail_store))
        binding.rView.layoutManager = LinearLayoutManager(requireContext())
        binding.rView.addItemDecoration(SimpleDecorator(requireContext()))
        // Starts empty; populateList swaps in the stores once the presenter subscribes.
        adapter = RetailStoreAdapter(arrayListOf(), this)
        binding.rView.adapter = adapter
        // Pull-to-refresh is turned off because nothing here reloads the list.
        binding.swipe.isEnabled = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.subscribe()
    }

    override fun getPresenter(): RetailStorePresenter = mPresenter

    companion object {
        /**
         * The list is stored in the arguments under RETAIL_STORES_CONTAINER, so a null list is
         * stored as null.
         */
        fun newInstance(storesList: RetailStoresList?): RetailStoreFragment {
            val retailStoreFragment = RetailStoreFragment()
            val args = Bundle()
            args.putSerializable(RetailStoreActivity.RETAIL_STORES_CONTAINER, storesList)
            retailStoreFragment.arguments = args
            return retailStoreFragment
        }
    }

    override fun populateList(retailStores: MutableList<RetailStoreViewModel>?) {
        adapter.updateList(retailStores)
    }

    override fun showError(error: String?) {
        val snackBarBinding = SnackbarErrorLayoutBinding.inflate(layoutInflater)
        snackBarBinding.noHeader.text = error
        // Clears the second text line so that only the error message shows.
        snackBarBinding.noBarcode.text = ""
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, and any dismissal closes
        // the screen, so the user cannot stay on an errored, empty list.
        CustomLayoutSnackbar.make(requireView(), Snackbar.LENGTH_INDEFINITE, snackBarBinding.root).apply {
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    mListener?.closeScreen()
                }
            })
        }.show()
    }

    override fun showProgressBar(show: Boolean) {
        //no progress bar here, just view updating
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        mListener?.closeScreen()
        return true
    }

    override fun onItemClicked(t: RetailStore, position: Int) {
        //not using
    }

    /**
     * Only the position is passed on; the presenter looks the store up in its own list.
     */
    override fun onItemClicked(positon: Int) {
        presenter.onItemClicked(positon)
    }

    override fun closeScreenWithSuccessResult(msId: String?, mode: Settings.CodeValidationMode) {
        mListener?.closeScreenWithSuccess(msId, mode)
    }

    /**
     * Back presses close the screen through the host activity, which leaves the result as
     * cancelled.
     */
    override fun setOnBackPressedHandler(callback: Runnable) {
        super.setOnBackPressedHandler { mListener?.closeScreen() }
    }
}
