/*
 * Builds a labeled text input from an inflated layout that holds a title, an editable field, a
 * prompt line and an error line, configured from XML attributes or from code defaults.
 * Configuration moves from loadAttributes into the private fields, then through applyAttributes,
 * initEditText and setInputType, with applyMultiline added last on top of the chosen input type.
 * Every edit of the field goes into a conflated channel that is exposed as the textChanged flow.
 * For the phone input type, a decoro mask watcher swaps between two masks depending on the first
 * digit typed. The inner views' instance state is kept inside the widget's own SavedState rather
 * than in the shared container.
 */
package com.evdano.mobile.pos.common.widgets.inputfield

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.os.ParcelCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.WidgetPosInputFieldBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Composite field of title, input, prompt and error views. Attributes are read in init but applied
 * in onFinishInflate when the widget is inflated from XML; built in code, init applies the defaults.
 */
class PosInputFieldWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var title: String? = null
    private var hint: String? = null
    private var promt: String? = null
    private var titleGravity: String? = null
    private var textGravity: String? = null
    private var textSize: Float = DEFAULT_TEXT_SIZE
    private var textHorizontalPadding: Int = DEFAULT_TEXT_HORIZONTAL_PADDING
    /**
     * CONFLATED keeps only the newest unread value, so trySend from the text watcher never
     * suspends and never fails for lack of room, and a slow collector sees only the latest text.
     */
    private val channel = Channel<String>(Channel.CONFLATED)

    /**
     * receiveAsFlow hands each value to a single collector, so with several collectors the values
     * are split among them rather than copied to each one.
     */
    val textChanged: Flow<String> = channel.receiveAsFlow()

    private var inputType: String? = null
    private var multiline: Boolean = false
    private var minLines: Int = 0
    /**
     * Int.MAX_VALUE serves as the no-limit default for the length filter added in initEditText.
     */
    private var maxLength: Int = Int.MAX_VALUE

    private val binding: WidgetPosInputFieldBinding
    var text: String
        get() = binding.input.text.toString()
        set(value) {
            // setText runs the text watcher added in initEditText, so a value set here is also
            // emitted on textChanged.
            binding.input.setText(value)
        }

    init {
        orientation = VERTICAL
        // Passing this as the parent attaches the layout's views directly as children of this
        // LinearLayout, and those children are what SavedState stores and restores.
        binding = WidgetPosInputFieldBinding.inflate(LayoutInflater.from(context), this)


        attrs?.apply {
            loadAttributes(this)
        } ?: applyAttributes()
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyAttributes()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A null listener returns early, so any earlier listener and the non-focusable state stay
        // in place.
        l ?: return
        // With focus disabled, a tap fires the click listener instead of starting an edit.
        binding.input.isFocusable = false
        binding.input.isClickable = true
        binding.input.setOnClickListener(l)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        binding.input.onFocusChangeListener = l
    }

    fun setSelection(position: Int) {
        binding.input.setSelection(position)
    }

    fun setError(text: String?) {
        // The prompt shows only when there is no error text and a prompt was configured.
        binding.promt.isVisible = (text.isNullOrEmpty() && promt != null)
        binding.error.isVisible = (!text.isNullOrEmpty())
        binding.error.text = text
        val before = binding.input.isError
        // Only null clears the error flag, so an empty string hides the error line but still marks
        // the input as in error.
        binding.input.isError = text != null
        // The drawable state is refreshed only when the flag actually flips, so repeated calls
        // with the same kind of value skip the redraw.
        if (binding.input.isError != before) {
            binding.input.refreshDrawableState()
        }
    }

    fun showKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.input.requestFocus()
        inputMethodManager.showSoftInput(
            binding.input, InputMethodManager.SHOW_IMPLICIT
        )
    }

    fun startShakeAnimation() {
        // scaleX goes 1, 0.85, 1, 0.85, 1, and with the 600 ms duration each of the four segments
        // takes 150 ms, giving two horizontal squeezes.
        val valueAnimator = ValueAnimator.ofFloat(1f, 0.85f, 1f, 0.85f,  1f);
        valueAnimator.addUpdateListener {
            binding.input.scaleX = it.animatedValue as Float
        }
        valueAnimator.duration = SHAKE_ANIMATION_DURATION
        valueAnimator.start()
    }

    private fun loadAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.PosInputFieldWidget).apply {
            title = getString(R.styleable.PosInputFieldWidget_title)
            hint = getString(R.styleable.PosInputFieldWidget_hint)
            promt = getString(R.styleable.PosInputFieldWidget_prompt)
            titleGravity = getString(R.styleable.PosInputFieldWidget_titleGravity)
            textGravity = getString(R.styleable.PosInputFieldWidget_gravity)
            // Dimensions come back in pixels, which matches the COMPLEX_UNIT_PX used by
            // setTextSize. For example, a 20sp attribute at scaledDensity 2 gives 40 px.
            textSize = getDimensionPixelSize(R.styleable.PosInputFieldWidget_text_size, DEFAULT_TEXT_SIZE.toInt()).toFloat()
            textHorizontalPadding = getDimensionPixelSize(R.styleable.PosInputFieldWidget_text_horizontal_padding, DEFAULT_TEXT_HORIZONTAL_PADDING)
            inputType = getString(R.styleable.PosInputFieldWidget_inputType)
            multiline = getBoolean(R.styleable.PosInputFieldWidget_multiline, false)
            // A value of 0 means no minimum, and it is only used when multiline is set.
            minLines = getInt(R.styleable.PosInputFieldWidget_minLines, 0)
            maxLength = getInt(R.styleable.PosInputFieldWidget_maxLength, Int.MAX_VALUE)
            recycle()
        }
    }

    private fun applyAttributes() {
        title?.apply {
            binding.title.text = this
        }
        // A missing title makes its view GONE, so an unset attribute takes no vertical space.
        binding.title.isVisible = (title != null)
        binding.title.gravity = when(this.titleGravity) {
            "center" -> Gravity.CENTER
            else -> Gravity.START
        }
        initEditText()

        promt?.apply {
            binding.promt.text = this
        }
        binding.promt.isVisible = (promt != null)
    }

    private fun initEditText() {
        binding.input.gravity = when(this.textGravity) {
            "center" -> Gravity.CENTER
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        binding.input.setPadding(
            textHorizontalPadding,
            binding.input.paddingTop,
            textHorizontalPadding,
            binding.input.paddingBottom
        )
        binding.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.input.hint = hint

        // This runs after the gravity is set so that applyMultiline can replace that gravity for
        // fields with a minimum line count.
        setInputType()

        // After every change the watcher sends the full current text, not the changed part.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                channel.trySend(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // += builds a new array with the length filter appended, so filters already set on the
        // field are kept.
        binding.input.filters += InputFilter.LengthFilter(maxLength)
    }

    private fun setInputType() {
        when (inputType) {
            "number" -> {
                binding.input.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "textCapWords" -> {
                binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            "email" -> {
                binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            "tinkoffPhone" -> {
                // Tracks which mask is installed, and it starts true because the watcher is
                // created with the one-digit mask.
                var isOneDigit = true

                val formatWatcher = MaskFormatWatcher(ONE_DIGIT_MASK)

                formatWatcher.installOn(binding.input)
                // Swaps between one-digit and three-digit country code masks by the first digit entered
                formatWatcher.setCallback(object : FormattedTextChangeListener {
                    override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {}

                    // Only the first digit matters: once + is stripped, a length-1 value means the
                    // number is just being started. For example, typing 3 while the one-digit mask
                    // is active swaps to the three-digit mask, sets the flag to false, appends the
                    // 3 and returns true. Typing 7 returns to the one-digit mask only if the
                    // three-digit one is active; otherwise it falls through to false.
                    override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean {
                        val string = newValue?.replace("+", "")
                        if (string?.length == 1) {
                            if (string == FIRST_RUS_OR_KZ_DIGIT) {
                                if (!isOneDigit) {
                                    formatWatcher.swapMask(ONE_DIGIT_MASK)
                                    isOneDigit = true
                                    binding.input.append(newValue)
                                    return true
                                }
                            } else {
                                if (isOneDigit) {
                                    formatWatcher.swapMask(THREE_DIGIT_MAST)
                                    isOneDigit = false
                                    binding.input.append(newValue)
                                    return true
                                }
                            }
                        }

                        return false
                    }
                })

                binding.input.inputType = InputType.TYPE_CLASS_PHONE
            }
            else -> {
                binding.input.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        // This runs after the when block, so the multiline flag is ORed onto whichever class was
        // chosen, the phone case included.
        if (multiline) {
            applyMultiline()
        }
    }

    private fun applyMultiline() {
        binding.input.inputType = binding.input.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // With a minimum height, text starts at the top-left instead of using the vertically
        // centered gravity set in initEditText.
        if (minLines > 0) {
            binding.input.gravity = Gravity.START
        }

        // maxLines is unlimited, so the field grows with its content beyond minLines.
        binding.input.maxLines = Int.MAX_VALUE
        binding.input.minLines = minLines
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this widget's own state goes into the shared container. The inner views come from
        // the same layout in every instance and share ids, so saving them by id directly could mix
        // state between two widgets on one screen.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The children's states are gathered into a separate SparseArray that SavedState carries.
        return SavedState(children,super.onSaveInstanceState())
    }


    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a SavedState is passed straight to LinearLayout.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Each child reads the entry under its own id from the stored array.
        for (child in children) {
            child.restoreHierarchyState(state.childrenState)
        }
        super.onRestoreInstanceState(state)
    }

    class SavedState : BaseSavedState {
        internal val childrenState: SparseArray<Parcelable>?

        constructor(parcel: Parcel) : super(parcel) {
            // This reads in the same order that writeToParcel writes: the base state first,
            // consumed by super, then the children's array.
            childrenState = ParcelCompat.readSparseArray(parcel, javaClass.classLoader, Parcelable::class.java)
        }

        constructor(children: Sequence<View>, superState: Parcelable?) : super(superState) {
            childrenState = SparseArray()
            for (child in children) {
                child.saveHierarchyState(childrenState)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenState)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * These use system display metrics and are computed once when the class loads. For
         * example, at scaledDensity 2.0 the defaults are 48 px text and 32 px padding.
         */
        private val DEFAULT_TEXT_SIZE = 24 * Resources.getSystem().displayMetrics.scaledDensity
        private val DEFAULT_TEXT_HORIZONTAL_PADDING = (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt()
        private const val FIRST_RUS_OR_KZ_DIGIT = "7"
        private const val SHAKE_ANIMATION_DURATION = 600L

        /**
         * Terminated masks accept no input past their last slot, which caps the length of a phone
         * number, and both masks are built once in the companion.
         */
        internal val ONE_DIGIT_MASK = MaskImpl.createTerminated(ONE_DIGIT_CODE_PHONE_NUMBER)
        internal val THREE_DIGIT_MAST = MaskImpl.createTerminated(THREE_DIGIT_CODE_PHONE_NUMBER)
    }
}
