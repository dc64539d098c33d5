// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree per process,
// kept across app instances like a server, and the listeners of the current app, which are
// called on the main thread whenever the data they watch changes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final Object LOCK = new Object();
    /**
     * Only connected exists under .info here, so other .info paths such as .info/serverTimeOffset
     * read null; Firebase provides that one too.
     */
    private static final Map<String, Object> INFO = Collections.singletonMap("connected", true);
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Nested sorted maps with String, Long, Double or Boolean leaves; replaced, never changed. */
    private static Object root;
    private static FirebaseDatabase instance;
    private static long lastPushTime;
    private static long pushCount;

    private final FirebaseApp app;
    private final List<Registration> registrations = new ArrayList<>();
    final Map<List<String>, Object> disconnectWrites = new LinkedHashMap<>();

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (LOCK) {
            if (instance == null || instance.app != app) {
                // A new default app means the old app's process is gone: its listeners go with
                // it and its onDisconnect writes take effect.
                FirebaseDatabase previous = instance;
                instance = new FirebaseDatabase(app);
                if (previous != null) {
                    Map<List<String>, Object> writes = new LinkedHashMap<>();
                    previous.disconnectWrites.forEach((path, value) -> writes.put(path, ValueMapper.toPlain(value)));
                    write(writes);
                }
            }
            return instance;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The value stored at a path; ".info/connected" always reads true. */
    static Object read(List<String> path) {
        synchronized (LOCK) {
            Object node = root;
            int start = 0;
            if (!path.isEmpty() && path.get(0).equals(".info")) {
                node = INFO;
                start = 1;
            }
            for (int i = start; i < path.size() && node != null; i++) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(path.get(i)) : null;
            }
            return node;
        }
    }

    /** Stores each plain value at its path (null removes it), then tells the listeners. */
    static void write(Map<List<String>, Object> writes) {
        synchronized (LOCK) {
            for (Map.Entry<List<String>, Object> entry : writes.entrySet()) {
                root = withValue(root, entry.getKey(), 0, entry.getValue());
            }
            if (instance != null) {
                for (Registration registration : instance.registrations) {
                    registration.refresh();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object withValue(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        // Children are kept in plain string order of their keys, so "10" sorts before "9" in
        // getChildren and child events; Firebase orders keys that parse as 32-bit integers first
        // and numerically, then the rest as strings.
        Map<String, Object> copy = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        String key = path.get(depth);
        Object child = withValue(copy.get(key), path, depth + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** 8 characters of the time in milliseconds, then 12 of a count within that millisecond. */
    static String nextPushKey() {
        synchronized (LOCK) {
            long now = Math.max(System.currentTimeMillis(), lastPushTime);
            // The last 12 characters count up from zero within each millisecond, so the first key
            // of a millisecond ends in twelve "-" characters; Firebase starts them from random
            // characters and increments those instead.
            pushCount = now == lastPushTime ? pushCount + 1 : 0;
            lastPushTime = now;
            return encode(now, 8) + encode(pushCount, 12);
        }
    }

    private static String encode(long number, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (number & 63));
            number >>>= 6;
        }
        return new String(chars);
    }

    void register(Query query, Object listener, boolean keep) {
        synchronized (LOCK) {
            Registration registration = new Registration(query, listener);
            if (keep) {
                registrations.add(registration);
            }
            registration.last = query.view();
            registration.post(null, registration.last);
        }
    }

    void unregister(List<String> path, Object listener) {
        synchronized (LOCK) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.listener == listener && registration.query.path.equals(path)) {
                    registration.active = false;
                    it.remove();
                }
            }
        }
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        Object last;
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        void refresh() {
            Object now = query.view();
            if (!Objects.equals(now, last)) {
                Object before = last;
                last = now;
                post(before, now);
            }
        }

        /** Queues, for the main thread, the events that lead from one view of the query to the next. */
        @SuppressWarnings("unchecked")
        void post(Object before, Object now) {
            String key = query.path.isEmpty() ? null : query.path.get(query.path.size() - 1);
            List<Runnable> events = new ArrayList<>();
            if (listener instanceof ValueEventListener) {
                DataSnapshot snapshot = new DataSnapshot(key, now);
                events.add(() -> ((ValueEventListener) listener).onDataChange(snapshot));
            } else {
                ChildEventListener childListener = (ChildEventListener) listener;
                Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : Collections.emptyMap();
                Map<String, Object> current = now instanceof Map ? (Map<String, Object>) now : Collections.emptyMap();
                for (Map.Entry<String, Object> entry : old.entrySet()) {
                    if (!current.containsKey(entry.getKey())) {
                        DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                        events.add(() -> childListener.onChildRemoved(snapshot));
                    }
                }
                String previousKey = null;
                for (Map.Entry<String, Object> entry : current.entrySet()) {
                    DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                    String previous = previousKey;
                    if (!old.containsKey(entry.getKey())) {
                        events.add(() -> childListener.onChildAdded(snapshot, previous));
                    } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                        events.add(() -> childListener.onChildChanged(snapshot, previous));
                    }
                    previousKey = entry.getKey();
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Runnable event : events) {
                    if (active) {
                        event.run();
                    }
                }
            });
        }
    }
}
