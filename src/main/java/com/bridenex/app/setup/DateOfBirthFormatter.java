/*
 * Formats a date as day/month/year, so 5 March 1990 gives 05/03/1990.
 */
package com.bridenex.app.setup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateOfBirthFormatter {

    public static String format(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
    }
}
