/*
 * Holds a maintenance notice and a set of photo URLs side by side; each stays null until its
 * setter runs.
 */
package com.bridenex.app.model;

public class AppStatus {
    private MaintenanceNotice maintenance;
    private PhotoUrls url;

    public MaintenanceNotice getMaintenance() {
        return maintenance;
    }

    public PhotoUrls getUrl() {
        return url;
    }

    public void setMaintenance(MaintenanceNotice maintenance) {
        this.maintenance = maintenance;
    }

    public void setUrl(PhotoUrls url) {
        this.url = url;
    }
}
