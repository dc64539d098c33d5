/* Stand-in for AppUpdater's Update (not served): the newest version the store reports. */
package com.github.javiersantos.appupdater.objects;

public class Update {

    private final String latestVersion;

    public Update(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
