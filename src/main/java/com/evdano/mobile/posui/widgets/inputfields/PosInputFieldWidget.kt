/*
 * Builds a titled input field from an inflated binding with a title line, an
 * EditTextWithErrorState input, a promt line and an error line. Styled attributes are first copied
 * into private fields, and applyAttributes later pushes them onto the views: gravity, padding,
 * text size, input type, masks, filters and height. Every edit repositions the caret and publishes
 * the latest text on textChanged. setError drives both the error line and the input's error
 * drawable state. The child views' instance state is packed into this widget's own SavedState
 * rather than the shared container.
 */
package com.evdano.mobile.posui.widgets.inputfields

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.os.ParcelCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.databinding.WidgetPosInputFieldBinding
import com.evdano.mobile.posui.inputfilters.DecimalDigitsInputFilter
import com.evdano.mobile.posui.inputfilters.NO_MASK_PHONE_NUMBER
import com.evdano.mobile.posui.inputfilters.ONE_DIGIT_CODE_PHONE_NUMBER
import com.evdano.mobile.posui.inputfilters.THREE_DIGIT_CODE_PHONE_NUMBER
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PosInputFieldWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  enum class TextGravity {
    CENTER,
    START_CENTER_VERTICAL,
    START
  }

  private var title: String? = null
  private var hint: String? = null
  private var promt: String? = null

  /**
   * The channel is conflated, so trySend never suspends and only the newest unread text is kept.
   */
  private val _textChanged = Channel<String>(Channel.CONFLATED)
  /**
   * Because the flow comes from receiveAsFlow, each value reaches one collector, not all of them.
   */
  val textChanged = _textChanged.receiveAsFlow()

  private var hasAsterisk = false
  /**
   * Only "center" changes the title gravity; any other value, or null, gives START.
   */
  private var titleGravity = null as String?
  private var textGravity = TextGravity.START_CENTER_VERTICAL
  /**
   * This height is for the inner input, not for this layout; it is taken from
   * android:layout_height by getEditTextHeight.
   */
  private var editTextHeight = ViewGroup.LayoutParams.WRAP_CONTENT
  /**
   * Stored in pixels and applied with COMPLEX_UNIT_PX.
   */
  private var textSize = DEFAULT_TEXT_SIZE
  private var textHorizontalPadding = DEFAULT_TEXT_HORIZONTAL_PADDING
  /**
   * Compared with fixed strings in setInputType; null or an unknown value falls back to plain
   * text.
   */
  private var inputType = null as String?
  private var multiline = false
  private var minLines = 0
  /**
   * Int.MAX_VALUE gives the length filter no practical limit.
   */
  private var maxLength = Int.MAX_VALUE


  /**
   * Kotlin runs this property initializer before the init block below, so applyAttributes there
   * can already reach the views.
   */
  internal val binding = WidgetPosInputFieldBinding.inflate(LayoutInflater.from(context), this)

  init {
    orientation = VERTICAL
    if (attrs != null) {
      loadAttributes(attrs)
    } else {
      applyAttributes()
    }
  }

  /**
   * For XML inflation attributes are applied here; loadAttributes runs earlier, in init, when
   * attrs exist. Without attrs, init applies the defaults.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    applyAttributes()
  }

  override fun setOnClickListener(l: OnClickListener?) {
    // A null listener is ignored and leaves the input as it was.
    if (l == null) return

    // The listener goes on the input, which is made non-focusable so that a tap reaches the
    // listener instead of starting text entry.
    binding.input.apply {
      isFocusable = false
      isClickable = true
      setOnClickListener(l)
    }
  }

  override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    // Focus lives on the inner input, so the listener is attached there rather than to this
    // layout.
    binding.input.onFocusChangeListener = l
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.input.isEnabled = enabled
  }

  fun setSelection(position: Int) {
    binding.input.setSelection(position)
  }

  fun setError(message: String?) {
    // The promt shows only when there is no error text and a promt is set.
    binding.promt.isVisible = message.isNullOrEmpty() && promt != null
    binding.error.apply {
      isVisible = message != null && message.isNotEmpty()
      text = message
    }
    val currentError = binding.input.isError
    // An empty string still sets the error state: setError("") hides the error text and may show
    // the promt, but the input keeps its error drawable state. Only null clears that state.
    binding.input.isError = message != null
    // A drawable refresh is needed for state_error to reach the background, and it is skipped when
    // the flag did not change.
    if (binding.input.isError != currentError) {
      binding.input.refreshDrawableState()
    }
  }

  var text: String
    get() = binding.input.text.toString()
    set(value) = binding.input.setText(value)

  fun showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because showSoftInput acts on the focused view.
    binding.input.requestFocus()
    imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
  }

  fun startShakeAnimation() {
    if (!isEnabled) {
      return
    }
    // These keyframes shrink the input's width to 85% twice and return it to full width, all
    // within SHAKE_ANIMATION_DURATION.
    val scaleTo = listOf(1f, 0.85f, 1f, 0.85f, 1f)
    val widget = this
    with(ValueAnimator.ofFloat(*scaleTo.toFloatArray())) {
      addUpdateListener {
        widget.binding.input.scaleX = it.animatedValue as Float
      }
      duration = SHAKE_ANIMATION_DURATION
      start()
    }
  }

  private fun loadAttributes(attrs: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PosInputFieldWidget)
    title = typedArray.getString(R.styleable.PosInputFieldWidget_title)
    hint = typedArray.getString(R.styleable.PosInputFieldWidget_hint)
    promt = typedArray.getString(R.styleable.PosInputFieldWidget_promt)
    hasAsterisk = typedArray.getBoolean(R.styleable.PosInputFieldWidget_hasAsterisk, false)
    titleGravity = typedArray.getString(R.styleable.PosInputFieldWidget_titleGravity)
    // The attribute is an index into TextGravity in declaration order: 0 CENTER, 1
    // START_CENTER_VERTICAL (the default), 2 START.
    textGravity = TextGravity.values()[
        typedArray.getInt(R.styleable.PosInputFieldWidget_textGravity, 1)
    ]
    // The height is read from the raw attribute set, not the typed array, because it sits in the
    // android namespace.
    editTextHeight = getEditTextHeight(attrs)
    // The dimension comes back in pixels, which matches the COMPLEX_UNIT_PX used in initEditText.
    textSize = typedArray.getDimensionPixelSize(
      R.styleable.PosInputFieldWidget_textSize,
      DEFAULT_TEXT_SIZE.toInt()
    ).toFloat()
    textHorizontalPadding = typedArray.getDimensionPixelSize(
      R.styleable.PosInputFieldWidget_textHorizontalPadding,
      DEFAULT_TEXT_HORIZONTAL_PADDING
    )
    inputType = typedArray.getString(R.styleable.PosInputFieldWidget_inputType)

    multiline = typedArray.getBoolean(R.styleable.PosInputFieldWidget_multiline, false)
    minLines = typedArray.getInt(R.styleable.PosInputFieldWidget_minLines, 0)
    maxLength = typedArray.getInt(R.styleable.PosInputFieldWidget_maxLength, Int.MAX_VALUE)

    // The typed array is recycled only after every value has been copied into fields.
    typedArray.recycle()
  }

  // A "<n>dip" height is converted to pixels (0dip meaning match_parent), otherwise the raw integer value.
  private fun getEditTextHeight(attrs: AttributeSet): Int {
    val heightStringValue = attrs.getAttributeValue(ANDROID_SCHEMA, LAYOUT_HEIGHT_ATTR)
      ?: return ViewGroup.LayoutParams.WRAP_CONTENT
    // Examples: "48.0dip" gives 48dp in pixels, "0.0dip" gives MATCH_PARENT, "-2" gives -2, and any other
    // non-integer gives WRAP_CONTENT.
    val dipMatch = DIP_REGEX.toRegex().matchEntire(heightStringValue)
    // The number before "dip" is truncated: "48.7dip" gives 48, and "0.5dip" gives 0, which then
    // means MATCH_PARENT.
    val heightDipValue = dipMatch?.groups?.get(1)?.value?.toFloatOrNull()
      ?.let { floatValue -> floatValue.toInt() }
    val height = when (heightDipValue) {
      null -> heightStringValue.toIntOrNull() ?: ViewGroup.LayoutParams.WRAP_CONTENT
      0 -> ViewGroup.LayoutParams.MATCH_PARENT
      else -> TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        heightDipValue.toFloat(),
        resources.displayMetrics
      ).toInt()
    }
    return height
  }

  private fun applyAttributes() {
    setTitle()
    // An empty title still leaves the title view visible, because setTitle does not touch its text
    // in that case.
    binding.title.isVisible = title != null
    // For example, "end" or null gives START.
    binding.title.gravity =
        if (titleGravity != null && when (titleGravity) {
            "center" -> titleGravity
            else -> null
          } != null) {
          Gravity.CENTER
        } else {
          Gravity.START
        }

    initEditText()

    if (promt != null) {
      binding.promt.text = promt
    }
    binding.promt.isVisible = promt != null
  }

  private fun setTitle() {
    if (!title.isNullOrEmpty()) {
      if (hasAsterisk) {
        val ssb = SpannableStringBuilder()
        ssb.append(title)
        // For the title "Name" the builder holds "Name*", and the span covers only index 4 to 5,
        // the asterisk, in the error border colour.
        val start = ssb.length
        ssb.append(ASTERISK)
        val end = ssb.length
        ssb.setSpan(
          ForegroundColorSpan(
            resources.getColor(
              R.color.pos_widget_input_field_error_border,
              context.theme
            )
          ),
          start,
          end,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.title.text = ssb
      } else {
        binding.title.text = title
      }
    }
  }

  private fun initEditText() {
    binding.input.apply {
      gravity = when (textGravity) {
        TextGravity.CENTER -> Gravity.CENTER
        TextGravity.START_CENTER_VERTICAL -> Gravity.START or Gravity.CENTER_VERTICAL
        TextGravity.START -> Gravity.START
      }
      // Only the horizontal padding is replaced; top and bottom keep the input's current values.
      setPadding(
        textHorizontalPadding,
        paddingTop,
        textHorizontalPadding,
        paddingBottom
      )
      setTextSize(TypedValue.COMPLEX_UNIT_PX, this@PosInputFieldWidget.textSize)
      // The qualifier picks the widget's hint field over the EditText's own hint property.
      this.hint = this@PosInputFieldWidget.hint
    }
    // The input type is set before the text watcher is added, so the "+" written for phoneNoMask
    // is not sent to textChanged.
    setInputType()
    binding.input.addTextChangedListener(object : TextWatcher {
      private var position = 0
      override fun afterTextChanged(s: Editable?) {
        // The caret is put back where onTextChanged placed it, and then the full text is offered
        // to the channel.
        binding.input.setSelection(position)
        _textChanged.trySend(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A pure deletion puts the caret at its start; any other edit puts it after the new text.
        // Typing one character at 3 gives start 3 and count 1, so the caret goes to 4. Deleting
        // the character at 4 gives start 4, before 1 and count 0, so the caret stays at 4.
        position = when {
          before > 0 && count == 0 -> start
          else -> start + count
        }
      }
    })

    binding.input.apply {
      // This filter is appended after setInputType, so a price filter stays ahead of it in the
      // chain.
      filters += InputFilter.LengthFilter(maxLength)
    }
  }

  private fun setInputType() {
    if (inputType == "phoneNoMask") {
      // The mask watcher is installed before "+" is written, so the initial text passes through
      // the mask.
      MaskFormatWatcher(NO_MASK_PHONE_NUMBER_MASK).installOn(binding.input)
      binding.input.setText("+")
      binding.input.inputType = InputType.TYPE_CLASS_PHONE
    } else if (inputType == "number") {
      binding.input.inputType = InputType.TYPE_CLASS_NUMBER
    } else if (inputType == "textCapWords") {
      binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    } else if (inputType == "email") {
      binding.input.inputType =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    } else if (inputType == "price") {
      // This branch sets no inputType directly; the field's type comes from the key listener,
      // which accepts digits, comma and dot.
      binding.input.keyListener = DigitsKeyListener.getInstance("0123456789,.")
      binding.input.filters += DecimalDigitsInputFilter(
        1E11,
        2
      )
    } else if (inputType == "password") {
      binding.input.inputType =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    } else if (inputType == "tinkoffPhone") {
      MaskFormatWatcher(ONE_DIGIT_MASK).apply {
        // Tracks which mask is installed; it starts true because the watcher is built with
        // ONE_DIGIT_MASK.
        var isOneDigitMask = true
        installOn(binding.input)
        // On the first digit, switch to the one-digit country code mask for "7" and to the three-digit one otherwise.
        setCallback(object : FormattedTextChangeListener {
          override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean {
            if (newValue == null) return false
            // Masks switch only when the text without "+" is a single digit; any other length
            // returns false and keeps the current mask.
            return when (newValue.replace("+", "")?.length) {
              1 -> {
                // For example, entering "5" under the one-digit mask swaps to THREE_DIGIT_MAST,
                // clears the flag, re-appends "5" and returns true. A later lone "7" swaps back
                // the same way. A digit that matches the current mask returns false.
                if (newValue.replace("+", "") == FIRST_RUS_OR_KZ_DIGIT) {
                  when {
                    !isOneDigitMask -> {
                      swapMask(ONE_DIGIT_MASK)
                      isOneDigitMask = true
                      binding.input.append(newValue)
                      true
                    }
                    else -> false
                  }
                } else {
                  when {
                    isOneDigitMask -> {
                      swapMask(THREE_DIGIT_MAST)
                      isOneDigitMask = false
                      binding.input.append(newValue)
                      true
                    }
                    else -> false
                  }
                }
              }
              else -> false
            }
          }

          override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {}
        })
      }
      binding.input.inputType = InputType.TYPE_CLASS_PHONE
    } else {
      binding.input.inputType = InputType.TYPE_CLASS_TEXT
    }
    // Multiline handling runs after the type is chosen because it ORs the multi-line flag into
    // whatever type was set.
    if (multiline) {
      applyMultiline()
    }
    // The input has layout params because it was inflated with this layout as its parent.
    binding.input.layoutParams.height = editTextHeight
  }

  private fun applyMultiline() {
    val inputType = binding.input.inputType
    binding.input.inputType =
      inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    // The line count is unbounded, so the field grows from minLines as text is added.
    binding.input.maxLines = Integer.MAX_VALUE
    binding.input.minLines = minLines
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // Children are not frozen into the shared container under their own ids, so several of these
    // widgets with the same inner ids don't overwrite one another; their state travels inside
    // SavedState instead.
    dispatchFreezeSelfOnly(container)
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  /**
   * Each child writes its hierarchy state into a SparseArray owned by the new SavedState.
   */
  override fun onSaveInstanceState(): Parcelable = SavedState(children, super.onSaveInstanceState())

  override fun onRestoreInstanceState(state: Parcelable) {
    if (state is SavedState) {
      // The layout's own state is restored first, then every child reads its entry from the saved
      // array.
      super.onRestoreInstanceState(state.superState)
      children.forEach { view ->
        view.restoreHierarchyState(state.childrenState)
      }
    }
    super.onRestoreInstanceState(state)
  }

  internal class SavedState : BaseSavedState {
    internal val childrenState: SparseArray<Parcelable>?

    constructor(parcel: Parcel) : super(parcel) {
      // The read order mirrors writeToParcel: super state first, then this array.
      childrenState = ParcelCompat.readSparseArray(
        parcel,
        javaClass.classLoader,
        Parcelable::class.java
      )
    }

    constructor(children: Sequence<View>, superState: Parcelable?) : super(superState) {
      childrenState = SparseArray()
      children.forEach { child ->
        child.saveHierarchyState(childrenState)
      }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeSparseArray(childrenState)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> =
        object : Parcelable.Creator<SavedState> {
          override fun createFromParcel(source: Parcel): SavedState {
            return SavedState(source)
          }

          override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * The promt is stored so that later setError calls take it into account, and the line is shown
   * or hidden the same way applyAttributes does it.
   */
  fun changePromt(promt: String?) {
    this.promt = promt
    if (promt != null) {
      binding.promt.text = promt
    }
    binding.promt.isVisible = promt != null
  }

  companion object {
    private const val ASTERISK = "*"

    private const val FIRST_RUS_OR_KZ_DIGIT = "7"

    private const val SHAKE_ANIMATION_DURATION = 600L

    /**
     * These defaults are computed once from the system display metrics, not the view's context.
     * With scaledDensity 2.0 they give 48px text and 32px padding.
     */
    private val DEFAULT_TEXT_SIZE = 24f * Resources.getSystem().displayMetrics.scaledDensity
    private val DEFAULT_TEXT_HORIZONTAL_PADDING =
      (16f * Resources.getSystem().displayMetrics.scaledDensity).toInt()

    private const val LAYOUT_HEIGHT_ATTR = "layout_height"
    private const val ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android"
    /**
     * The match is greedy, so everything before a trailing "dip" is captured as group 1.
     */
    private const val DIP_REGEX = "(.*)dip"

    private val ONE_DIGIT_MASK = MaskImpl.createTerminated(ONE_DIGIT_CODE_PHONE_NUMBER)
    private val THREE_DIGIT_MAST = MaskImpl.createTerminated(THREE_DIGIT_CODE_PHONE_NUMBER)
    private val NO_MASK_PHONE_NUMBER_MASK = MaskImpl.createNonTerminated(NO_MASK_PHONE_NUMBER)
  }
}
