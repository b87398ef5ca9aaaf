/*
 * Compound view with an icon and a text link, inflated from widget_link_view. By default a tap on
 * the text parses the stored link, hands the Uri to openBrowser and reports any exception to the
 * error action. Constructors fill the fields from XML attributes or defaults, init inflates the
 * children, and onFinishInflate binds them.
 */
package com.evdano.mobile.pos.common.widgets.link

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.poswebview.openBrowser

/**
 * Values from XML or the setters are kept in fields and pushed into the child views in
 * onFinishInflate; once the child views are found, the setters also update them directly.
 */
class MsLinkWidget: LinearLayout, MsLink{
    /**
     * When the view is built in code, no XML inflation calls onFinishInflate, so it is called here
     * after init; text and link stay empty until set.
     */
    constructor(context: Context) : super(context){
        iconId = DEFAULT_ICON
        // textColorId holds a resolved ARGB colour, not a resource id; getColor turns
        // DEFAULT_COLOR into one.
        textColorId = ContextCompat.getColor(context, DEFAULT_COLOR)
        init(context)
        onFinishInflate()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        // Indices are positions in the MsLinkWidget styleable array: 0 link, 1 icon, 2 text, 3
        // colour. Absent attributes fall back to empty strings and the defaults, and the array is
        // recycled only after all reads.
        context.obtainStyledAttributes(attrs, R.styleable.MsLinkWidget).apply {
            text = getString(2) ?: ""
            link = getString(0) ?: ""
            iconId = getResourceId(1, DEFAULT_ICON)
            textColorId = getColor(3, ContextCompat.getColor(context, DEFAULT_COLOR))
            recycle()
        }
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        context.obtainStyledAttributes(attrs, R.styleable.MsLinkWidget).apply {
            text = getString(2) ?: ""
            link = getString(0) ?: ""
            iconId = getResourceId(1, DEFAULT_ICON)
            textColorId = getColor(3, ContextCompat.getColor(context, DEFAULT_COLOR))
            recycle()
        }
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        context.obtainStyledAttributes(attrs, R.styleable.MsLinkWidget).apply {
            text = getString(2) ?: ""
            link = getString(0) ?: ""
            iconId = getResourceId(1, DEFAULT_ICON)
            textColorId = getColor(3, ContextCompat.getColor(context, DEFAULT_COLOR))
            recycle()
        }
        init(context)
    }

    /**
     * Inflates with this view as root so the children attach here; if the service is not a
     * LayoutInflater, nothing is inflated and the setters only update fields.
     */
    fun init(context: Context){
       (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(R.layout.widget_link_view, this)
    }

    /**
     * Only the superclass state and the four display fields go into the Bundle; the listener and
     * error action are not saved.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("superState", super.onSaveInstanceState())
            putString("link", link)
            putString("text", text)
            putInt("textColorId", textColorId)
            putInt("iconId", iconId)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if(state is Bundle){
            text = state.getString("text", "")
            link = state.getString("link", "")
            textColorId = state.getInt("textColorId")
            iconId = state.getInt("iconId")
            super.onRestoreInstanceState(state.getParcelable("superState"))
        }else{
            // States not produced by onSaveInstanceState go straight to LinearLayout.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookups return null if the layout lacks these ids, hence the safe calls below.
        tvLink = findViewById(R.id.tvLink)
        ivIcon = findViewById(R.id.ivIcon)
        tvLink?.text = text
        tvLink?.setTextColor(textColorId)
        ivIcon?.setImageResource(iconId)
        // Attaches whichever listener is current: the default browser opener or one given earlier
        // to setOnLinkClickListener.
        tvLink?.setOnClickListener(listener)
    }

    private var text: String = ""
    private var iconId: Int = -1
    private var link: String = ""
    private var textColorId: Int = -1
    /**
     * Reads link at click time, so a later setLink still takes effect; failures are printed and
     * passed to errorAction when one is set.
     */
    private var listener = View.OnClickListener {
        try {
            Uri.parse(link)?.let { uri -> context?.openBrowser(uri) }
        }catch (ex: Exception){
            ex.printStackTrace()
            errorAction?.onError(ex)
        }
    }
    private var tvLink: TextView? = null
    private var ivIcon: ImageView? = null
    private var errorAction: MsLink.OnErrorAction? = null

    /**
     * Only stores the value; the default listener reads it on each click.
     */
    override fun setLink(link: String) {
        this.link = link
    }

    override fun setText(text: String) {
        this.text = text
        tvLink?.text = text
    }

    override fun setTextColor(color: Int) {
        this.textColorId = color
        tvLink?.setTextColor(color)
    }

    override fun setIcon(idIcon: Int) {
        this.iconId = idIcon
        ivIcon?.setImageResource(idIcon)
    }

    /**
     * Replaces the default listener, after which the widget no longer opens the link or calls
     * errorAction itself.
     */
    override fun setOnLinkClickListener(listener: View.OnClickListener) {
        this.listener = listener
        tvLink?.setOnClickListener(listener)
    }

    override fun setOnShowLinkErrorAction(action: MsLink.OnErrorAction) {
        this.errorAction = action
    }

}
