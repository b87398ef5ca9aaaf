/*
 * An empty marker interface that groups the element classes under one type.
 */
package com.evdano.mobile.pos.view.common.viewelements;

public interface ViewElement { }
