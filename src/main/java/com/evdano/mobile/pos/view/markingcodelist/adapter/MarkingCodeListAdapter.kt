/*
 * Shows a list of marking codes in a RecyclerView, with a trash button on each row and, when
 * known, a colored validation status. The adapter-wide type field picks one of two row layouts for
 * every row. getItemViewType reports that choice, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder hands the position to the holder's own bind. Delete clicks go back to the
 * listener with the code of the clicked row. Colors and icons depend on the validation status
 * subtype, and in the compact layout also on whether the list is shown during a sale.
 */
package com.evdano.mobile.pos.view.markingcodelist.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.context
import com.evdano.mobile.pos.databinding.ChestnyZnakCodeItemBinding
import com.evdano.mobile.pos.databinding.MarkingCodeItemBinding
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

class MarkingCodeListAdapter(
        private val listener: MarkingCodeListListener,
        private val isSale: Boolean
) : ListAdapter<CodeListViewModel, MarkingCodeListAdapter.AbstractMarkingCodeViewHolder>(
        CodeListViewModel.ItemCallback
) {
    /**
     * Callback the host implements to learn which code the user asked to delete; the adapter
     * itself never removes items.
     */
    interface MarkingCodeListListener {

        fun onTrashIconClick(trackingCode: FullTrackingCode?)
    }

    enum class ViewType {
        DEFAULT,
        EXTENDED
    }

    /**
     * Applies to every row at once, not per item. Holders already on screen keep their old layout
     * until the list is rebound, so a caller changing this must also trigger a refresh.
     */
    var type = ViewType.DEFAULT

    /**
     * Returns the same value for every position. onCreateViewHolder turns it back into the enum,
     * so the declared order of ViewType must match between the two calls.
     */
    override fun getItemViewType(position: Int): Int {
        return type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractMarkingCodeViewHolder {
        // Maps the integer from getItemViewType back to the enum by index; for example EXTENDED
        // has ordinal 1, and values()[1] gives EXTENDED again.
        return when (ViewType.values()[viewType]) {
            ViewType.DEFAULT -> {
                val context = parent.context
                val binding = MarkingCodeItemBinding.inflate(LayoutInflater.from(context), parent, false)
                MarkingCodeViewHolder(binding).apply {
                    this.setOnDeleteListener {
                        // The position is read at click time rather than at bind time, so a row
                        // that has moved since binding still reports its current item. NO_POSITION
                        // means the holder is being removed or is not yet laid out, and getItem
                        // would fail for it, so the click is ignored.
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                            listener.onTrashIconClick(getItem(position).code)
                        }
                    }
                }
            }
            ViewType.EXTENDED -> {
                val context = parent.context
                val binding = ChestnyZnakCodeItemBinding.inflate(LayoutInflater.from(context), parent, false)
                ExtendedCodeViewHolder(binding).apply {
                    this.setOnDeleteListener {
                        // Same guard as in the compact layout, so a click on a row that is being
                        // removed does nothing.
                        this.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                            listener.onTrashIconClick(getItem(position).code)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the position is passed; each holder looks up its own item through the adapter's
     * getItem.
     */
    override fun onBindViewHolder(holder: AbstractMarkingCodeViewHolder, listPosition: Int) {
        holder.bind(listPosition)
    }

    inner class MarkingCodeViewHolder(val binding: MarkingCodeItemBinding) : AbstractMarkingCodeViewHolder(binding.root) {

        /**
         * These getters read from the binding on every access rather than caching the views.
         */
        private val code: TextView
            get() = binding.markingCodeTitle

        private val codeStatus: TextView
            get() = binding.markingCodeStatus

        private val deleteButton: View
            get() = binding.markingCodeTrash

        private val statusGroup: Group
            get() = binding.validationGroup


        /**
         * Holders are reused, so every view that can change is rewritten on each bind. The status
         * group is hidden when there is no status, and its old contents are then left as they
         * were.
         */
        override fun bind(listPosition: Int) {
            val viewModel = getItem(listPosition)

            code.text = viewModel.code.toDisplayString()

            statusGroup.isVisible = viewModel.validationStatus != null
            viewModel.validationStatus?.let {
                val (statusIcon: Drawable?, color: Int) = mapColor(it)
                codeStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, null, null, null)
                codeStatus.setTextColor(color)
                // For Failed the kktMessage text wins over chesniyMessage; if both are null, the
                // status text is cleared.
                codeStatus.text = when (val status = it) {
                    is CodeListViewModel.ValidationStatus.Success -> status.message
                    is CodeListViewModel.ValidationStatus.Indefinite -> status.message
                    is CodeListViewModel.ValidationStatus.Warning -> status.message
                    is CodeListViewModel.ValidationStatus.Failed -> status.kktMessage?.message ?: status.chesniyMessage?.message
                }
            }
        }

        fun setOnDeleteListener(listener: View.OnClickListener) {
            deleteButton.setOnClickListener(listener)
        }

        // Outside of a sale every code is shown with the neutral icon and color
        private fun mapColor(status: CodeListViewModel.ValidationStatus): Pair<Drawable?, Int> {
            return if (isSale) {
                // During a sale each status gets its own icon and color; for example, Failed shows
                // the failed icon in red.
                when (status) {
                    is CodeListViewModel.ValidationStatus.Success -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_ok) to context.getColor(R.color.strong_green)
                    }
                    is CodeListViewModel.ValidationStatus.Failed -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_failed) to context.getColor(R.color.red)
                    }
                    is CodeListViewModel.ValidationStatus.Indefinite -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_indeterminate) to context.getColor(R.color.bolder_cool_gray)
                    }
                    is CodeListViewModel.ValidationStatus.Warning -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_warning) to context.getColor(R.color.warning)
                    }
                }
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_code_list_code_verification_indeterminate) to context.getColor(R.color.bolder_cool_gray)
            }
        }
    }

    inner class ExtendedCodeViewHolder(val binding: ChestnyZnakCodeItemBinding) : AbstractMarkingCodeViewHolder(binding.root) {

        /**
         * Either fills the status line and the details block from the item's status, or hides both
         * when there is no status.
         */
        override fun bind(listPosition: Int) {
            val model = getItem(listPosition)
            binding.markingCodeTitle.text = model.code.toDisplayString()
            binding.markingCodeStatus.isVisible = model.validationStatus != null
            // Both views are hidden explicitly here because a reused holder may still show the
            // previous row's status and details.
            if (model.validationStatus == null) {
                binding.markingCodeDetails.isVisible = false
                binding.markingCodeStatus.isVisible = false
                return
            }
            // One color is chosen per status subtype and then used both as the tint of the status
            // icon and as the status text color.
            val color = context.getColor(when (model.validationStatus!!) {
                is CodeListViewModel.ValidationStatus.Failed -> R.color.error_track_mark
                is CodeListViewModel.ValidationStatus.Indefinite -> R.color.neutral_track_mark
                is CodeListViewModel.ValidationStatus.Warning -> R.color.warning
                is CodeListViewModel.ValidationStatus.Success -> R.color.success_track_mark
            })
            TextViewCompat.setCompoundDrawableTintList(binding.markingCodeStatus, ColorStateList.valueOf(color))
            binding.markingCodeStatus.setTextColor(color)
            when (val status = model.validationStatus) {
                is CodeListViewModel.ValidationStatus.Success -> {
                    // A Success row shows the details block only when at least one sub-message
                    // exists. Failed and Warning rows always show it, and Indefinite rows never
                    // do.
                    binding.markingCodeDetails.isVisible = status.kktMessage != null || status.chesniiMessage != null
                    binding.markingCodeDetails.backgroundTintList = ColorStateList.valueOf(getBackgroundColor(status, context))
                    withValidationMessageStatus(binding.kktStatus, status.kktMessage)
                    withValidationMessageStatusTitle(binding.kktStatusTitle, status.kktMessage)
                    withValidationMessageStatus(binding.cheznStatus, status.chesniiMessage)
                    withValidationMessageStatusTitle(binding.cheznStatusTitle, status.chesniiMessage)
                    binding.markingCodeStatus.text = status.message
                }
                is CodeListViewModel.ValidationStatus.Failed -> {
                    binding.markingCodeDetails.isVisible = true
                    binding.markingCodeDetails.backgroundTintList = ColorStateList.valueOf(getBackgroundColor(status, context))
                    withValidationMessageStatus(binding.kktStatus, status.kktMessage)
                    withValidationMessageStatusTitle(binding.kktStatusTitle, status.kktMessage)
                    withValidationMessageStatus(binding.cheznStatus, status.chesniyMessage)
                    withValidationMessageStatusTitle(binding.cheznStatusTitle, status.chesniyMessage)
                    // Unlike the other subtypes, a Failed row takes its headline text from a
                    // string resource rather than from a message field.
                    binding.markingCodeStatus.text = context.getString(status.messageStringRes)
                }
                is CodeListViewModel.ValidationStatus.Indefinite -> {
                    binding.markingCodeDetails.isVisible = false
                    binding.markingCodeStatus.text = status.message
                }
                is CodeListViewModel.ValidationStatus.Warning -> {
                    binding.markingCodeDetails.isVisible = true
                    binding.markingCodeDetails.backgroundTintList = ColorStateList.valueOf(getBackgroundColor(status, context))
                    withValidationMessageStatus(binding.kktStatus, status.kktMessage)
                    withValidationMessageStatusTitle(binding.kktStatusTitle, status.kktMessage)
                    withValidationMessageStatus(binding.cheznStatus, status.chesniiMessage)
                    withValidationMessageStatusTitle(binding.cheznStatusTitle, status.chesniiMessage)
                    binding.markingCodeStatus.text = status.message
                }
                // Needed to make the when cover the nullable subject; a null status has already
                // returned above.
                null -> {}
            }
        }

        fun setOnDeleteListener(listener: View.OnClickListener) {
            binding.markingCodeTrash.setOnClickListener(listener)
        }
    }

    abstract inner class AbstractMarkingCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(listPosition: Int)
    }

    /**
     * Shows the sub-message text in its status color, or hides the view and clears its text when
     * the message is absent.
     */
    private fun withValidationMessageStatus(textView: TextView, status: CodeListViewModel.ValidationMessageStatus?) {
        textView.isVisible = status != null
        textView.text = status?.message
        status?.let { textView.setTextColor(it.color(textView.context)) }
    }

    /**
     * The title and color are written only when a status is present; a hidden title view keeps
     * whatever it showed before.
     */
    private fun withValidationMessageStatusTitle(textView: TextView, status: CodeListViewModel.ValidationMessageStatus?) {
        textView.isVisible = status != null
        status?.let { textView.setText(it.title) }
        status?.let { textView.setTextColor(it.color(textView.context)) }
    }


    /**
     * Uses the same color for each subtype as the row status in ExtendedCodeViewHolder.bind, so
     * the sub-messages match the headline, for example Warning maps to warning in both places.
     */
    private fun CodeListViewModel.ValidationMessageStatus.color(context: Context): Int {
        return ContextCompat.getColor(
                context,
                when (this) {
                    is CodeListViewModel.ValidationMessageStatus.Failed -> R.color.error_track_mark
                    is CodeListViewModel.ValidationMessageStatus.Success -> R.color.success_track_mark
                    is CodeListViewModel.ValidationMessageStatus.Warning -> R.color.warning
                    is CodeListViewModel.ValidationMessageStatus.Indefinite -> R.color.neutral_track_mark
                }
        )
    }


    /**
     * Tints the details block behind the sub-messages. Indefinite shares the success background,
     * but bind only calls this method for Success, Failed and Warning.
     */
    private fun getBackgroundColor(status: CodeListViewModel.ValidationStatus, context: Context): Int {
        return ContextCompat.getColor(
                context,
                when (status) {
                    is CodeListViewModel.ValidationStatus.Failed -> R.color.marking_error_background
                    is CodeListViewModel.ValidationStatus.Indefinite -> R.color.marking_success_background
                    is CodeListViewModel.ValidationStatus.Warning -> R.color.marking_warning_background
                    is CodeListViewModel.ValidationStatus.Success -> R.color.marking_success_background
                }
        )
    }
}
