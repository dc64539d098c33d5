package com.bridenex.app;

import io.bridenex.live.R;

/**
 * The styleable index arrays the custom views read. FontView: [0] background resource, [1] font
 * file name under assets/fonts/. ProfileCategoryView: [0] category name.
 */
public final class FontStyleable {
    public static final int[] FontView = R.styleable.FontView;
    public static final int[] ProfileCategoryView = R.styleable.ProfileCategoryView;

    private FontStyleable() {
    }
}
