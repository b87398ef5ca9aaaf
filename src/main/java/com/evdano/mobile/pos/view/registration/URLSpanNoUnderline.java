/*
 * A link span that keeps URLSpan's click handling and link styling but turns the underline off
 * after the base styling is applied.
 */
package com.evdano.mobile.pos.view.registration;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String _cUrl){
        super(_cUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
