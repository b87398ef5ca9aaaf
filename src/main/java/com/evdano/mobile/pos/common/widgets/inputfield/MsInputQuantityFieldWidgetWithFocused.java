/*
 * Quantity field whose isFocused reports the focus of the inner EditText instead of the container,
 * so focus checks reflect the text field itself.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class MsInputQuantityFieldWidgetWithFocused extends MsInputQuantityFieldWidget {

    public MsInputQuantityFieldWidgetWithFocused(Context context){
        super(context);
    }

    public MsInputQuantityFieldWidgetWithFocused(Context context, AttributeSet attrSet){
        super(context, attrSet);
    }

    public MsInputQuantityFieldWidgetWithFocused(Context context, AttributeSet attrSet, int defStyle){
        super(context, attrSet, defStyle);
    }

    @Override
    public boolean isFocused() {
        return mInput.isFocused();
    }
}
