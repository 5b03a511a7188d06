// Stand-in for the Realm database (io.realm), whose native core does not load on the JVM. Only the
// members this app calls. Objects (Serializable) are kept per class in one file per configuration
// under the app's files dir; the encryption key is not applied.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm implements Closeable {
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    static File directory;

    private final RealmConfiguration configuration;
    private HashMap<String, ArrayList<Object>> data;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        WRITE_LOCK.lock();
        try {
            this.data = read(configuration.file);
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    public static void init(Context context) {
        directory = context.getFilesDir();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Builds a new object that reads the file on every call, whereas Realm hands out one
        // cached instance per thread and configuration.
        return new Realm(configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        WRITE_LOCK.lock();
        try {
            return !configuration.file.exists() || configuration.file.delete();
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
        data = read(configuration.file);
    }

    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(configuration.file))) {
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, objects(clazz));
    }

    public <E> E copyToRealm(E object) {
        // Returns the given object itself and needs no open transaction, unlike Realm, which
        // returns a managed copy and throws IllegalStateException outside a write transaction.
        objects(object.getClass()).add(object);
        return object;
    }

    public <E> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(copyToRealm(object));
        }
        return copied;
    }

    public void delete(Class<?> clazz) {
        objects(clazz).clear();
    }

    @Override
    public void close() {
        data = null;
    }

    private ArrayList<Object> objects(Class<?> clazz) {
        ArrayList<Object> list = data.get(clazz.getName());
        if (list == null) {
            list = new ArrayList<>();
            data.put(clazz.getName(), list);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, ArrayList<Object>> read(File file) {
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<String, ArrayList<Object>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
