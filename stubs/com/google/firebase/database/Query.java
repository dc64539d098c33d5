// Stand-in for Firebase Realtime Database's Query: a location, optionally ordered by a child
// and limited to its last children, that listeners watch.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final int limit;

    Query(FirebaseDatabase database, List<String> path, String orderBy, int limit) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, limit);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderBy, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(this, listener, false);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(this, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(path, listener);
    }

    /** The data this query shows now: children in query order, only the last ones if limited. */
    @SuppressWarnings("unchecked")
    Object view() {
        Object value = FirebaseDatabase.read(path);
        if ((orderBy == null && limit <= 0) || !(value instanceof Map)) {
            return value;
        }
        // The stored maps are sorted by key, so the stable sort leaves equal values in key order.
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderBy != null) {
            entries.sort(Comparator.comparing(entry -> entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get(orderBy) : null,
                    Query::compareValues));
        }
        Map<String, Object> shown = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries.subList(limit > 0 ? Math.max(0, entries.size() - limit) : 0, entries.size())) {
            shown.put(entry.getKey(), entry.getValue());
        }
        return shown;
    }

    /** Missing values first, then booleans, numbers, strings and objects. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        int byKind = Integer.compare(kind(a), kind(b));
        if (byKind != 0 || a instanceof Map || a == null) {
            return byKind;
        }
        return a instanceof Number ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : ((Comparable<Object>) a).compareTo(b);
    }

    private static int kind(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }
}
