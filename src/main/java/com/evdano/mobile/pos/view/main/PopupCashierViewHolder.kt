/*
 * Binds one cashier row: the name, an optional circle-cropped photo loaded through Glide, and a
 * click that hands the bound cashier to the listener. An image load starts only when an image link
 * is present and the repository accepts the view's context. The adapter calls onViewRecycled to
 * clear that load.
 */
package com.evdano.mobile.pos.view.main

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evdano.mobile.pos.databinding.MainPopupItemBinding
import com.evdano.mobile.pos.view.CashierViewModel
import com.evdano.mobile.posui.repository.IGlideRepository

class PopupCashierViewHolder(val binding: MainPopupItemBinding,
                             val glideRepository: IGlideRepository,
                             val listener: OnCashierSelectListener) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, glideRepository: IGlideRepository, listener: OnCashierSelectListener): PopupCashierViewHolder {
            return PopupCashierViewHolder(MainPopupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), glideRepository, listener)
        }
    }
    @SuppressLint("CheckResult")
    fun bind(item: CashierViewModel) {
        binding.cashierName.text = item.name
        // The !! below is reached only after the isEmpty check has passed, so imageHref is
        // non-null there.
        if (!TextUtils.isEmpty(item.imageHref) && glideRepository.isValidContextForGlide(binding.root.context)) {
            Glide.with(binding.root.context)
                    .load(glideRepository.provideGlideUrl(item.imageHref!!))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivMain)

        }
        // The listener is replaced on every bind, so a click reports the item now shown, not the
        // one the reused view held before.
        binding.root.setOnClickListener { listener.onSelect(item) }
    }

    /**
     * Clears any pending or shown Glide request on ivMain, so a slow load for an old item cannot
     * land in the reused view. It uses the same context check as bind.
     */
    fun onViewRecycled() {
        if (glideRepository.isValidContextForGlide(binding.root.context)) {
            Glide.with(binding.root.context).clear(binding.ivMain)
        }
    }
}
