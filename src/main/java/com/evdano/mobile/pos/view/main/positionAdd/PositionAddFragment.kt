/*
 * Shows one position's details and lets the user pick a quantity before adding it, forwarding
 * every user action to the injected presenter and only rendering what the presenter sends back.
 * The weight flag from the arguments picks the weight or draught screen title. The quantity
 * field's buttons and text watcher are wired to presenter calls in onCreateView, just before the
 * presenter is subscribed. The presenter then pushes name, stock, price, total, quantity, image
 * and button states. The add action reaches the presenter only after enableSaveButton(true) has
 * set isEnable, and quantity updates made by code mute the watcher so they are not reported as
 * user edits.
 */
package com.evdano.mobile.pos.view.main.positionAdd

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.databinding.FragmentPositionAddBinding
import com.evdano.mobile.posui.repository.IGlideRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class PositionAddFragment : BaseFragment<PositionAddActivityInterface>(), PositionAddFragmentProtocol.PositionAddView {

    @Inject
    lateinit var mPresenter: PositionAddFragmentProtocol.PositionAddPresenter
    @Inject
    lateinit var glideRepository: IGlideRepository

    /**
     * Stays false until the presenter calls enableSaveButton(true); while false, tapping add shows
     * an error on the quantity field instead of calling the presenter.
     */
    private var isEnable = false
    /**
     * Defaults to true, so a fragment created without arguments gets the weight title.
     */
    private var isWeight = true

    private lateinit var quantityWatcher: QuantityWatcher

    private lateinit var binding: FragmentPositionAddBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit fields are set before the presenter is reached
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The instance is kept across configuration changes, so isEnable and isWeight keep their
        // values.
        retainInstance = true
        setHasOptionsMenu(true)

        presenter.onCreate(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read here, before onCreateView, which uses isWeight to choose the title.
        val args = arguments

        if (null != args) {
            isWeight = args.getBoolean(ARG_WEIGHT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentPositionAddBinding.inflate(inflater, container, false)

        mListener?.let { listener ->
            if (isWeight) {
                listener.setActivityTitle(resources.getString(R.string.position_add_fragment_weight_title))
            } else {
                listener.setActivityTitle(resources.getString(R.string.position_add_fragment_draught_title))
            }
        }
        binding.positionPrice.setEditable(false)

        // The watcher starts inactive, so typed text is not forwarded until showQuantity has run
        // once and switched it on.
        quantityWatcher = QuantityWatcher()

        // Decrement starts disabled and increment enabled; the presenter changes them later
        // through enableDecrementButton and enableIncrementButton.
        binding.positionFieldQuantity.setEnabledDecButton(false)
        binding.positionFieldQuantity.setEnabledIncButton(true)
        binding.positionFieldQuantity.setDecButtonOnClickListener { mPresenter.onDecButtonClicked() }
        binding.positionFieldQuantity.setIncButtonOnClickListener { mPresenter.onIncButtonClicked() }
        binding.positionFieldQuantity.addTextWatcher(quantityWatcher)
        binding.positionFieldQuantity.activateQuantityMask(true)
        binding.positionFieldQuantity.allowFractionalAmount(true)
        binding.assortmentImg.setGlideRepository(glideRepository)

        // Subscribed only after binding is inflated, since presenter callbacks write into binding.
        mPresenter.subscribe()

        return binding.root
    }

    override fun onDestroy() {
        mPresenter.unsubscribe()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_position_add_view, menu)

        // A menu item with a custom action view does not route its clicks to onOptionsItemSelected
        // by itself, so the click is forwarded by hand.
        menu.findItem(R.id.action_add).actionView?.setOnClickListener { onOptionsItemSelected(menu.findItem(R.id.action_add)) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                // For example, tapping add before the presenter has enabled saving leaves the
                // presenter untouched and shows the error text under the quantity field.
                if (isEnable) {
                    binding.positionFieldQuantity.setError(null)
                    mPresenter.onAddPositionClicked()
                } else {
                    binding.positionFieldQuantity.setError(getString(R.string.position_add_fragment_error))
                }
            }
        }
        // Returns true for every item, so the event is treated as handled even for ids other than
        // action_add.
        return true
    }

    override fun showError(message: Int) {
        showError(getString(message))
    }


    override fun showError(error: String) {
        mListener?.showSnackBar(error)
    }

    override fun showProgressBar(show: Boolean) {
        mListener?.let { listener ->
            if (show) {
                listener.showProgressDialog()
            } else {
                listener.hideProgressDialog()
            }
        }
    }

    override fun showTotal(sum: String) {
        binding.positionTotal.text = String.format(resources.getString(R.string.position_add_fragment_total), sum)
    }

    override fun populateScreen(name: String, stock: String, price: String, uom: String?) {
        // whenResumed suspends until the view lifecycle is at least resumed, so a call arriving
        // earlier is applied once the view resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            whenResumed {
                binding.positionTitle.text = name
                binding.positionStock.text = stock
                binding.positionPrice.text = price

                // The unit hint is set only when a unit is given; a null unit leaves the current
                // hint unchanged.
                uom?.let { binding.positionFieldQuantity.setHint(String.format(getString(R.string.position_add_fragment_uom_format), it)) }
            }
        }
    }

    override fun showQuantity(quantity: String) {
        // Mute the watcher so a programmatic update is not reported back to the presenter
        quantityWatcher.setActive(false)
        binding.positionFieldQuantity.text = quantity
        quantityWatcher.setActive(true)
    }

    override fun showProductImage(href: String?, assortmentName: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            whenResumed { binding.assortmentImg.setHref(href, assortmentName) }
        }
    }

    override fun enableSaveButton(isEnabled: Boolean) {
        // The flag is what the add tap checks; invalidateOptionsMenu asks the activity to rebuild
        // its options menu.
        isEnable = isEnabled
        if (isEnabled) {
            binding.positionFieldQuantity.setError(null)
        }
        if (activity != null) {
            activity?.invalidateOptionsMenu()
        }
    }

    override fun enableDecrementButton(isEnabled: Boolean) {
        binding.positionFieldQuantity.setEnabledDecButton(isEnabled)
    }

    override fun enableIncrementButton(isEnabled: Boolean) {
        binding.positionFieldQuantity.setEnabledIncButton(isEnabled)
    }

    override fun close() {
        mListener?.let { it.closeScreen() }
    }

    override fun getPresenter(): Presenter {
        return mPresenter
    }

    /**
     * Inner so it can call the fragment's presenter; only afterTextChanged does any work.
     */
    inner class QuantityWatcher : TextWatcher {
        private var mActive = false

        fun setActive(active: Boolean) {
            mActive = active
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (mActive) {
                // The whole field text is passed as a string, leaving parsing to the presenter.
                mPresenter.onQuantityChanged(editable.toString())
            }
        }
    }

    companion object {
        const val ARG_INDEX = "index"
        const val ARG_WEIGHT = "isWeight"

        @JvmStatic
        fun newInstance(index: String, isWeight: Boolean): PositionAddFragment {
            val args = Bundle()
            args.putString(ARG_INDEX, index)
            args.putBoolean(ARG_WEIGHT, isWeight)
            val fragment = PositionAddFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
