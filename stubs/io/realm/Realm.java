package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's Android library, whose native code can't load on the JVM. It keeps the
 * rows of each RealmObject class in memory for the life of the process, by primary key, so that
 * a row with a key already stored replaces it. As in Realm, init comes first and writes need a
 * transaction.
 */
public class Realm implements Closeable {

    private static final Map<Class<?>, Map<Object, RealmObject>> tables = new LinkedHashMap<>();
    private static boolean initialized;

    private boolean inTransaction;
    private boolean closed;

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        return new Realm();
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("A transaction is already in progress.");
        inTransaction = true;
    }

    public void commitTransaction() {
        checkWritable();
        inTransaction = false;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkWritable();
        synchronized (tables) {
            tables.remove(clazz);
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWritable();
        List<E> stored = new ArrayList<>();
        synchronized (tables) {
            for (E object : objects) {
                tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>()).put(primaryKey(object), object);
                stored.add(object);
            }
        }
        return stored;
    }

    /**
     * The stored rows of a class, in the order they were first stored.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> findAll(Class<E> clazz) {
        checkOpen();
        synchronized (tables) {
            return new ArrayList<>((Collection<E>) tables.getOrDefault(clazz, Map.of()).values());
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        inTransaction = false;
    }

    private static Object primaryKey(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                try {
                    field.setAccessible(true);
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no @PrimaryKey field.");
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    private void checkWritable() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changes need a transaction: call beginTransaction first.");
    }
}
