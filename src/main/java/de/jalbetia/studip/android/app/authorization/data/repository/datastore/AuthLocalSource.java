/*
 * Reads and writes the single AuthStore in the Realm database named by the injected configuration,
 * opening a Realm instance for each call.
 */
package de.jalbetia.studip.android.app.authorization.data.repository.datastore;

import de.jalbetia.studip.android.app.authorization.data.repository.AuthStore;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AuthLocalSource {
    private final RealmConfiguration config;

    public AuthLocalSource(RealmConfiguration config) {
        this.config = config;
    }

    public AuthStore load() {
        Realm realm = Realm.getInstance(config);
        try {
            // findFirst gives null when nothing has been saved; finally closes the instance on
            // every path.
            return realm.where(AuthStore.class).findFirst();
        } finally {
            realm.close();
        }
    }

    public void save(AuthStore store) {
        Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        // Every stored AuthStore is deleted before the copy, inside one transaction, so the
        // database holds at most one.
        realm.delete(AuthStore.class);
        realm.copyToRealm(store);
        realm.commitTransaction();
        realm.close();
    }
}
