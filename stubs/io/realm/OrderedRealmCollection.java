// Stand-in for Realm's ordered collection type (RealmList and RealmResults).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
