/*
 * Reads and replaces the stored planner entries in Realm, opening and closing its own Realm for
 * each call. It mirrors every result into the shared cache so that later unforced loads skip the
 * database.
 */
package de.jalbetia.studip.android.app.planner.data.repository.datastore;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import de.jalbetia.studip.android.app.planner.domain.PlannerEntry;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class PlannerRealmSource {
    private final RealmConfiguration config;
    private final PlannerCache cache;

    public PlannerRealmSource(RealmConfiguration config, PlannerCache cache) {
        this.config = config;
        this.cache = cache;
    }

    public List<PlannerEntry> getEntries() {
        Realm realm = Realm.getInstance(config);
        // Copied into a plain list before the Realm is closed on the next line.
        List<PlannerEntry> entries = new ArrayList<>(realm.where(PlannerEntry.class).findAll());
        realm.close();
        cache.setEntries(entries);
        return entries;
    }

    public void save(List<PlannerEntry> entries) {
        Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        // Deleting first makes the save a full replacement, done in the same transaction as the
        // insert. Entries the server no longer returns disappear.
        realm.delete(PlannerEntry.class);
        realm.copyToRealm(entries);
        realm.commitTransaction();
        realm.close();
        cache.setEntries(entries);
    }
}
