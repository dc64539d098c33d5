package com.bridenex.app.setup;

import android.content.Context;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Looks up the string resource named by an API value (for example a sect). A value with no
     * such resource is returned as it is.
     */
    public static String getStringByName(Context context, String name) {
        if (isEmpty(name)) {
            return name;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
