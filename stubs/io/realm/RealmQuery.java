// Stand-in for Realm's RealmQuery: equalTo reads the model field of that name; or() starts another group of conditions.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each condition as a field name and value pair, and run scans the stored table, keeping an
 * object once every condition of any one group holds. A value of another type than the field just
 * fails to match here, where Realm throws on the mismatch.
 */
public class RealmQuery<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        Realm.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(new Object[]{fieldName, value});
        return this;
    }

    List<E> run() {
        List<E> found = new ArrayList<>();
        for (Object object : store.table(clazz)) {
            for (List<Object[]> group : groups) {
                if (matches(object, group)) {
                    found.add(clazz.cast(object));
                    break;
                }
            }
        }
        return found;
    }

    private static boolean matches(Object object, List<Object[]> group) {
        for (Object[] condition : group) {
            Object actual = Realm.get(Realm.field(object.getClass(), (String) condition[0]), object);
            Object wanted = condition[1];
            boolean same = actual instanceof Number && wanted instanceof Number
                    ? ((Number) actual).doubleValue() == ((Number) wanted).doubleValue()
                    : actual == null ? wanted == null : actual.equals(wanted);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
