// Stand-in for Firebase Realtime Database's OnDisconnect: writes kept until the app's process
// is gone (a new default FirebaseApp), then applied.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class OnDisconnect {
    private final FirebaseDatabase database;
    private final List<String> path;

    OnDisconnect(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public Task<Void> setValue(Object value) {
        synchronized (FirebaseDatabase.LOCK) {
            database.disconnectWrites.put(path, value);
        }
        return Tasks.forResult(null);
    }

    /** Drops the writes kept for this location and the ones under it. */
    public Task<Void> cancel() {
        synchronized (FirebaseDatabase.LOCK) {
            database.disconnectWrites.keySet().removeIf(p -> p.size() >= path.size() && p.subList(0, path.size()).equals(path));
        }
        return Tasks.forResult(null);
    }
}
