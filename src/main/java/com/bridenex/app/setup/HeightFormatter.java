package com.bridenex.app.setup;

import com.bridenex.app.model.Height;

public class HeightFormatter {

    /**
     * Renders a height as Height.toString does, without its trailing space; no height gives "".
     */
    public static String formatHeight(Height height) {
        return height == null ? "" : height.toString().trim();
    }
}
