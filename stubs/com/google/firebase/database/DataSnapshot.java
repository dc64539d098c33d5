// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the data at one location.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * Nodes keyed "0", "1" and so on stay maps here; Firebase's getValue() may return such a node
     * as a List.
     */
    public Object getValue() {
        return ValueMapper.fromPlain(value, Object.class);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromPlain(value, valueType);
    }

    public DataSnapshot child(String path) {
        String childKey = key;
        Object node = value;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                childKey = segment;
                node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            }
        }
        return new DataSnapshot(childKey, node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }
}
