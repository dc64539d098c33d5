package com.bridenex.app.ui.common;

/**
 * Marks the fragments that MainPagerAdapter and the other pagers hold. Every implementor must be a
 * support Fragment, since the adapters cast it.
 */
public interface PageFragment {
}
