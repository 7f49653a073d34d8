package com.norvitec.smartlife.ui.base.mvp;

/**
 * Marker of the views a presenter drives; each contract adds its own callbacks.
 */
public interface BaseView {
}
