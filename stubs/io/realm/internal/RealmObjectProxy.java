// Stand-in for Realm's internal proxy interface. The in-memory Realm stand-in makes no proxies, so no model implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
