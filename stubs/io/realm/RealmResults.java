// Stand-in for Realm's RealmResults: the objects a query found, found again after every committed write.
package io.realm;

public class RealmResults<E> extends RealmCollectionBase<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        refresh();
        Realm.observe(this);
    }

    @Override
    void refresh() {
        clear();
        addAll(query.run());
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }
}
