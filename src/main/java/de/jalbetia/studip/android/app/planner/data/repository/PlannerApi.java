/*
 * Loads planner entries for the domain. Unless a refresh is forced, it answers from the in-memory
 * cache, then from Realm, and asks the server only when both give nothing. Server events are
 * mapped to entries and saved to Realm. That save also refreshes the shared cache, so the next
 * unforced call is served from memory.
 */
package de.jalbetia.studip.android.app.planner.data.repository;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRealmSource;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRemoteSource;
import de.jalbetia.studip.android.app.planner.domain.PlannerEntry;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepository;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public class PlannerApi implements PlannerRepository {
    private final PlannerCache cache;
    private final PlannerRemoteSource remote;
    private final PlannerRealmSource realm;

    public PlannerApi(PlannerCache cache, PlannerRemoteSource remote, PlannerRealmSource realm) {
        this.cache = cache;
        this.remote = remote;
        this.realm = realm;
    }

    @Override
    public Observable<List<PlannerEntry>> getPlannerEntries(final boolean forceRefresh) {
        // Deferred so that the cache and Realm are read when a subscriber arrives, not when the
        // method is called. Each new subscription checks again.
        return Observable.defer(new Func0<Observable<List<PlannerEntry>>>() {
            @Override
            public Observable<List<PlannerEntry>> call() {
                if (!forceRefresh) {
                    List<PlannerEntry> stored = cache.getEntries();
                    // A null cache means nothing has been loaded yet in this process. Reading
                    // Realm also fills the cache.
                    if (stored == null) stored = realm.getEntries();
                    // An empty stored list falls through to the server. A user with no saved
                    // entries therefore triggers a request on every unforced load.
                    if (!stored.isEmpty()) return Observable.just(stored);
                }
                return remote.getPlannerEvents().map(
                        new Func1<List<PlannerModel>, List<PlannerEntry>>() {
                            @Override
                            public List<PlannerEntry> call(List<PlannerModel> models) {
                                List<PlannerEntry> entries = map(models);
                                // Runs inside map, on the thread that emits the server result,
                                // before the entries reach the subscriber.
                                realm.save(entries);
                                return entries;
                            }
                        });
            }
        });
    }

    private static List<PlannerEntry> map(List<PlannerModel> models) {
        List<PlannerEntry> entries = new ArrayList<>();
        for (PlannerModel model : models) {
            PlannerEntry entry = new PlannerEntry();
            entry.setEventId(model.getEventId());
            entry.setCourseId(model.getCourseId());
            entry.setTitle(model.getTitle());
            entry.setDescription(model.getDescription());
            entry.setRoom(model.getRoom());
            // Seconds to milliseconds: for example, 90 becomes 90000. A missing value is
            // deserialized as 0 and stays 0.
            entry.setStartTime(model.getStart() * 1000L);
            entry.setEndTime(model.getEnd() * 1000L);
            entries.add(entry);
        }
        return entries;
    }
}
