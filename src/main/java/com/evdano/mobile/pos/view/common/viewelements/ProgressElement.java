/*
 * A ViewElement holding no state, so instances differ only by class.
 */
package com.evdano.mobile.pos.view.common.viewelements;

public class ProgressElement implements ViewElement{}
