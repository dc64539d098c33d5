// Stand-in for Realm's change listener: told after a write transaction is committed.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
