/*
 * An input field with two image buttons. The constructors that take attributes read each button's
 * icon and whether the second button is hidden, and onFinishInflate applies these to the buttons
 * in the layout that inflateChildren adds. Taps on either button reach a single listener as a
 * ButtonId.
 */
package com.evdano.mobile.pos.common.widgets.inputfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DialogCallBack

class MsInputFieldTwoButtonWidget : MsInputFieldWidget {

    /**
     * Read at tap time, not when the click handlers are attached, so setListener works before or
     * after inflation and a replacement takes effect on the next tap. While it is null, taps do
     * nothing.
     */
    private var mListener: OnClickListener? = null
    private var imageId1: Int = 0
    private var imageId2: Int = 0
    /**
     * When true, the second button is GONE and takes no layout space.
     */
    private var hideSecondBtn: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsInputFieldTwoButtonWidget)
        // -1 is returned when the attribute is absent. For example, with imageSrc1 unset,
        // onFinishInflate leaves the icon defined in the layout.
        this.imageId1 = a.getResourceId(R.styleable.MsInputFieldTwoButtonWidget_imageSrc1, -1)
        this.imageId2 = a.getResourceId(R.styleable.MsInputFieldTwoButtonWidget_imageSrc2, -1)
        this.hideSecondBtn = a.getBoolean(R.styleable.MsInputFieldTwoButtonWidget_hideSecondBtn, false)
        // A TypedArray has to be recycled once its values are read.
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsInputFieldTwoButtonWidget)
        this.imageId1 = a.getResourceId(R.styleable.MsInputFieldTwoButtonWidget_imageSrc1, -1)
        this.imageId2 = a.getResourceId(R.styleable.MsInputFieldTwoButtonWidget_imageSrc2, -1)
        this.hideSecondBtn = a.getBoolean(R.styleable.MsInputFieldTwoButtonWidget_hideSecondBtn, false)
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsInputFieldTwoButtonWidget)
        this.imageId1 = a.getResourceId(R.styleable.MsInputFieldTwoButtonWidget_imageSrc1, -1)
        this.imageId2 = a.getResourceId(R.styleable.MsInputFieldTwoButtonWidget_imageSrc2, -1)
        this.hideSecondBtn = a.getBoolean(R.styleable.MsInputFieldTwoButtonWidget_hideSecondBtn, false)
        a.recycle()
    }

    override fun inflateChildren() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.widget_input_field_two_button, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val button1 = findViewById<ImageButton>(R.id.button_1)
        val button2 = findViewById<ImageButton>(R.id.button_2)

        button1.setOnClickListener{_ ->
            mListener?.onClick(ButtonId.BUTTON_1)
        }
        if (imageId1 != -1) button1.setImageResource(imageId1)

        button2.setOnClickListener{_ -> mListener?.onClick(ButtonId.BUTTON_2)}
        if (imageId2 != -1) button2.setImageResource(imageId2)
        button2.visibility = if (hideSecondBtn) View.GONE else View.VISIBLE
    }

    fun setListener(listener: OnClickListener?) { mListener = listener }

    enum class ButtonId(private val id: Int) {
        BUTTON_1(R.id.button_1),
        BUTTON_2(R.id.button_2);
    }

    /**
     * Receives the ButtonId of the tapped button through the onClick method it inherits from
     * DialogCallBack.
     */
    interface OnClickListener : DialogCallBack<ButtonId>
}
