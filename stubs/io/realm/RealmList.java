// Stand-in for Realm's RealmList: a plain list that stored objects hold; its listeners hear every committed write.
package io.realm;

public class RealmList<E> extends RealmCollectionBase<E> {
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        listen(listener);
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        listen(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        unlisten(listener);
    }
}
