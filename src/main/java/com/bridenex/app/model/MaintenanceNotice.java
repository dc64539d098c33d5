/*
 * Maintenance message with a title, body text and an is_enabled flag, holding no logic.
 */
package com.bridenex.app.model;

public class MaintenanceNotice {
    public String title;
    public boolean is_enabled;
    public String text;
}
