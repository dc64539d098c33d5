package com.bridenex.app.ui.common;

/**
 * The same page marker under the name the likes-me fragment uses.
 */
public interface TitleFragment extends PageFragment {
}
