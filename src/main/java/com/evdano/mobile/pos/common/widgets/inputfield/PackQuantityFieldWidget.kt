/*
 * A quantity input with decrement and increment buttons, a pack hint label and a middle area
 * around the inherited text box. Tapping the label or the middle area focuses the text box and
 * asks for the soft keyboard. Each button first clears focus and then runs the caller's listener.
 * Child views are looked up in onFinishInflate, so the setters only work after inflation. Saved
 * state covers this view alone, and setError recolours the hint and the middle background.
 */
package com.evdano.mobile.pos.common.widgets.inputfield

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdano.mobile.pos.R

class PackQuantityFieldWidget: MsInputFieldWidget {

    companion object {

        /**
         * This is 44 scaled pixels converted with the system display metrics and computed once.
         * For example, a scaledDensity of 2.0 gives 88 px. It is used when the buttonWidth
         * attribute is absent.
         */
        private val DEFAULT_BUTTON_WIDTH =
            (44 * Resources.getSystem().displayMetrics.scaledDensity).toInt()
    }

    /**
     * These are assigned in onFinishInflate. Any setter that touches them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var decButton: ImageButton
    private lateinit var incButton: ImageButton
    private lateinit var hint: TextView
    private lateinit var middle: View

    private var buttonWidth: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsInputQuantityFieldWidget)
        buttonWidth = a.getDimensionPixelSize(R.styleable.MsInputQuantityFieldWidget_buttonWidth, DEFAULT_BUTTON_WIDTH)
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsInputQuantityFieldWidget)
        buttonWidth = a.getDimensionPixelSize(R.styleable.MsInputQuantityFieldWidget_buttonWidth, DEFAULT_BUTTON_WIDTH)
        a.recycle()
    }

    override fun inflateChildren() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_input_pack_quantity_field, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        decButton = findViewById(R.id.dec_button)
        incButton = findViewById(R.id.inc_button)

        hint = findViewById(R.id.tv_pack_hint)
        middle = findViewById(R.id.v_middle)

        hint.setOnClickListener { showKeyboard() }
        middle.setOnClickListener { showKeyboard() }

        // The text box loses its own frame, and setError draws the normal or error frame on the
        // middle view instead.
        mInput.background = null
    }

    private fun showKeyboard() {
        // The soft keyboard is shown for the focused view, so the text box takes focus first.
        mInput.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setIncButtonOnClickListener(onClickListener: View.OnClickListener?) {
        incButton.setOnClickListener { v: View? ->
            clearFocus()
            onClickListener?.onClick(v)
        }
    }

    fun setDecButtonOnClickListener(onClickListener: View.OnClickListener?) {
        decButton.setOnClickListener { v: View? ->
            clearFocus()
            onClickListener?.onClick(v)
        }
    }

    fun setEnabledIncButton(enableInc: Boolean) {
        incButton.isEnabled = enableInc
    }

    fun setEnabledDecButton(enableDec: Boolean) {
        decButton.isEnabled = enableDec
    }

    /**
     * The parent's state is wrapped in a Bundle under the key superState, and
     * onRestoreInstanceState unwraps it with the same key.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("superState"))
            return
        }
        // A state that is not a Bundle goes to the parent unchanged.
        super.onRestoreInstanceState(state)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is saved, and the children, including the text box, are
        // skipped. As a result, children with the same ids in several instances cannot overwrite
        // each other's saved entries.
        super.dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    /**
     * A non-empty message gives the error frame and a red hint. A null or empty message restores
     * the normal frame and a grey hint. The message, even a null one, is always written to the
     * error view.
     */
    override fun setError(error: String?) {
        val fieldBg: Drawable?
        val hintColor: Int
        if (!TextUtils.isEmpty(error)) {
            fieldBg = ContextCompat.getDrawable(context, R.drawable.error_input_field)
            hintColor = ContextCompat.getColor(context, R.color.red)
        } else {
            fieldBg = ContextCompat.getDrawable(context, R.drawable.input_field)
            hintColor = ContextCompat.getColor(context, R.color.colorGrey)
        }
        mHint.setTextColor(hintColor)
        middle.background = fieldBg
        mError.text = error
    }

    fun setPackHint(value: String?) {
        // A null value leaves the label empty.
        hint.text = value ?: ""
    }
}
