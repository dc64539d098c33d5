// Stand-in for Realm's collection change listener: told after a write transaction is committed.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
