/*
 * Contract for numeric input views: a text-change listener and a maximum value with allowed
 * decimal places.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

interface MsNumericField {
    void setTextChangedListener(MsInputFieldWidget.OnTextChangedListener listener);

    void setMaxVal(double maxVal, int dataAfterPoint);
}
