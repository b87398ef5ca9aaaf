/*
 * A ViewElement with no fields or methods; only its type carries meaning.
 */
package com.evdano.mobile.pos.view.common.viewelements;

public class EmptyElement implements ViewElement {}
