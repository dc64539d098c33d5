/*
 * Exposes two public static sixteen-character arrays for other code to read; this class never
 * reads them itself.
 */
package com.bridenex.app;

public class CharTables {
    public static final char[] firstTable = {
            'K', 'E', 'Y', '_',
            'P', 'L', 'A', 'C',
            'E', 'H', 'O', 'L',
            'D', 'E', 'R', '1'
    };
    public static final char[] secondTable = {
            'K', 'E', 'Y', '_',
            'P', 'L', 'A', 'C',
            'E', 'H', 'O', 'L',
            'D', 'E', 'R', '2'
    };
}
