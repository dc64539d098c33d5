// Part of the in-memory Realm stand-in: the list that RealmList and RealmResults share, with its change listeners.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class RealmCollectionBase<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    private static final OrderedCollectionChangeSet CHANGES = new OrderedCollectionChangeSet() {
    };

    private final transient List<Object> listeners = new CopyOnWriteArrayList<>();

    void listen(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Realm.observe(this);
        listeners.add(listener);
    }

    void unlisten(Object listener) {
        listeners.remove(listener);
    }

    /** Brings the contents up to date before the listeners are told. */
    void refresh() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void notifyListeners() {
        refresh();
        for (Object listener : listeners) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener) listener).onChange(this, CHANGES);
            }
        }
    }
}
