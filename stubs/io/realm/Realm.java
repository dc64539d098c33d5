// Stand-in for Realm: a working in-memory object store, one per configuration and shared by every Realm instance of it.
// Managed objects are the stored instances themselves; copyFromRealm gives detached copies. Writes need a transaction,
// which is held by one thread at a time; after a commit the collections' listeners are told on the main thread.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final List<WeakReference<RealmCollectionBase<?>>> OBSERVED = new CopyOnWriteArrayList<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * The context is ignored and nothing is loaded, unlike Realm, which rejects a null context and
     * sets up its native library here.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    private static Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.name);
        if (store == null) {
            store = new Store();
            STORES.put(configuration.name, store);
        }
        // Realm caches one instance per thread and configuration and counts how often it is
        // opened; here each call gives a new instance over the shared store, so close marks only
        // that one instance.
        return new Realm(store);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        // Realm also throws when an instance is used from a thread other than the one that opened
        // it, while this stub checks only that the instance is not closed.
        checkOpen();
        if (store.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.lock.lock();
        store.before = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.tables.entrySet()) {
            store.before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public void commitTransaction() {
        store.checkInTransaction();
        // Objects linked from stored ones become stored too, as Realm copies them in when they are set.
        for (List<RealmObject> table : new ArrayList<>(store.tables.values())) {
            for (RealmObject object : new ArrayList<>(table)) {
                store.adoptLinks(object);
            }
        }
        store.before = null;
        store.lock.unlock();
        notifyObservers();
    }

    /** Undoes the objects added and removed in the transaction; changed fields keep their new values. */
    public void cancelTransaction() {
        store.checkInTransaction();
        store.tables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.before.entrySet()) {
            store.tables.put(entry.getKey(), new CopyOnWriteArrayList<>(entry.getValue()));
        }
        store.before = null;
        store.lock.unlock();
    }

    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        if (primaryKey(clazz) != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        store.checkInTransaction();
        return store.add(newInstance(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        store.checkInTransaction();
        if (store.find(clazz, key, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        set(key, object, primaryKeyValue);
        return store.add(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        store.checkInTransaction();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        store.checkInTransaction();
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (!(realmObject instanceof RealmObject) || !((RealmObject) realmObject).isManaged()
                || !((RealmObject) realmObject).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) detach(realmObject, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        store.tables.remove(clazz);
    }

    public void deleteAll() {
        store.checkInTransaction();
        store.tables.clear();
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    static void observe(RealmCollectionBase<?> collection) {
        for (WeakReference<RealmCollectionBase<?>> ref : OBSERVED) {
            if (ref.get() == collection) {
                return;
            }
        }
        OBSERVED.add(new WeakReference<>(collection));
    }

    private static void notifyObservers() {
        Looper main = Looper.getMainLooper();
        Runnable notify = () -> {
            for (WeakReference<RealmCollectionBase<?>> ref : OBSERVED) {
                RealmCollectionBase<?> collection = ref.get();
                if (collection == null) {
                    OBSERVED.remove(ref);
                } else {
                    collection.notifyListeners();
                }
            }
        };
        // Every observed collection is told after every commit, even one that changed nothing in
        // it, on the main looper or at once where none exists; Realm tells a collection's
        // listeners only when it changed, on the looper thread where each was added.
        if (main == null) {
            notify.run();
        } else {
            new Handler(main).post(notify);
        }
    }

    private static Object detach(Object value, Map<Object, Object> copies) {
        if (copies.containsKey(value)) {
            return copies.get(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            copies.put(value, list);
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmObject ? detach(element, copies) : element);
            }
            return list;
        }
        Object copy = newInstance(value.getClass());
        copies.put(value, copy);
        for (Field field : fields(value.getClass())) {
            Object fieldValue = get(field, value);
            boolean linked = fieldValue instanceof RealmObject || fieldValue instanceof RealmList;
            set(field, copy, linked ? detach(fieldValue, copies) : fieldValue);
        }
        return copy;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and transient fields are skipped as in Realm, but a field marked @Ignore
                // is still stored and copied here, while Realm leaves it out.
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz + ": " + e);
        }
    }

    /** The objects of one configuration, by class. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        Map<Class<?>, List<RealmObject>> before;

        List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            return table != null ? table : new ArrayList<>();
        }

        void checkInTransaction() {
            if (!lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        boolean contains(RealmObject object) {
            for (RealmObject stored : table(object.getClass())) {
                if (stored == object) {
                    return true;
                }
            }
            return false;
        }

        <E> E add(E object) {
            ((RealmObject) object).realm$store = this;
            fillLists(object);
            tables.computeIfAbsent(object.getClass(), c -> new CopyOnWriteArrayList<>()).add((RealmObject) object);
            return object;
        }

        void remove(RealmObject object) {
            List<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }

        Object find(Class<?> clazz, Field key, Object value) {
            for (RealmObject stored : table(clazz)) {
                Object storedKey = get(key, stored);
                if (storedKey == null ? value == null : storedKey.equals(value)) {
                    return stored;
                }
            }
            return null;
        }

        /** A stored object's list is never null, as Realm gives an empty list for it. */
        static void fillLists(Object object) {
            for (Field field : fields(object.getClass())) {
                if (field.getType() == RealmList.class && get(field, object) == null) {
                    set(field, object, new RealmList<>());
                }
            }
        }

        void adoptLinks(Object object) {
            fillLists(object);
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                List<?> linked = value instanceof RealmList ? (List<?>) value : java.util.Collections.singletonList(value);
                for (Object element : linked) {
                    if (element instanceof RealmObject && ((RealmObject) element).realm$store == null) {
                        add(element);
                        adoptLinks(element);
                    }
                }
            }
        }

        @SuppressWarnings("unchecked")
        <E> E copyIn(E object, boolean update, Map<Object, Object> copies) {
            if (object instanceof RealmObject && ((RealmObject) object).realm$store == this) {
                return object;
            }
            if (copies.containsKey(object)) {
                return (E) copies.get(object);
            }
            Field key = primaryKey(object.getClass());
            Object target = key == null ? null : find(object.getClass(), key, get(key, object));
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(key, object));
            }
            if (target == null) {
                target = add(newInstance(object.getClass()));
            }
            copies.put(object, target);
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmObject) {
                    value = copyIn(value, update, copies);
                } else if (value instanceof RealmList) {
                    Object current = get(field, target);
                    RealmList<Object> list = current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
                    List<Object> elements = new ArrayList<>();
                    for (Object element : (RealmList<?>) value) {
                        elements.add(element instanceof RealmObject ? copyIn(element, update, copies) : element);
                    }
                    list.clear();
                    list.addAll(elements);
                    value = list;
                }
                set(field, target, value);
            }
            fillLists(target);
            return (E) target;
        }
    }
}
