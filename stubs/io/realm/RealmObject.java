// Stand-in for Realm's RealmObject. A managed object is the stored instance itself, so every reader sees a committed change.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store realm$store;

    public final boolean isManaged() {
        return realm$store != null;
    }

    public final boolean isValid() {
        return realm$store == null || realm$store.contains(this);
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.checkInTransaction();
        realm$store.remove(this);
    }
}
