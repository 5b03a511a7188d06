// Stand-in for Realm's query (see Realm.java): filters the stored objects of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;

public final class RealmQuery<E> {
    private final Class<E> clazz;
    private final RealmResults<E> results = new RealmResults<>();

    RealmQuery(Class<E> clazz, List<Object> objects) {
        this.clazz = clazz;
        // The results are filled once, as a fixed list, whereas Realm's RealmResults stay live and
        // follow later writes.
        for (Object object : objects) {
            results.add(clazz.cast(object));
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            for (int i = results.size() - 1; i >= 0; i--) {
                Object fieldValue = field.get(results.get(i));
                if (value == null ? fieldValue != null : !value.equals(fieldValue)) {
                    results.remove(i);
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(fieldName, e);
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
