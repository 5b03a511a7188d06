/*
 * Keeps credentials and user in an in-memory AuthStore, filled once from local storage when
 * constructed. Every change writes the whole store back, so reads never touch storage.
 */
package de.jalbetia.studip.android.app.authorization.data.repository;

import de.jalbetia.studip.android.app.authorization.data.repository.datastore.AuthLocalSource;
import de.jalbetia.studip.android.app.authorization.domain.AuthorizationRepository;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.user.domain.User;

public class AuthorizationApi implements AuthorizationRepository {
    private final AuthLocalSource local;
    private final AuthStore store;

    public AuthorizationApi(AuthLocalSource local, AuthStore store) {
        this.local = local;
        this.store = store;
        // A null load, when nothing is saved yet, leaves the given store as it is.
        AuthStore saved = local.load();
        if (saved != null) {
            store.credentials = saved.credentials;
            store.user = saved.user;
        }
    }

    @Override
    public ApiCredentials getCredentials() {
        return store.credentials;
    }

    @Override
    public void setCredentials(ApiCredentials credentials) {
        store.credentials = credentials;
        // Since the whole store is saved, setting credentials also rewrites the stored user, and
        // setUser likewise rewrites the credentials.
        local.save(store);
    }

    @Override
    public User getUser() {
        return store.user;
    }

    @Override
    public void setUser(User user) {
        store.user = user;
        local.save(store);
    }

    @Override
    public void clear() {
        // Both fields are nulled and that empty store saved, so a later construction loads null
        // credentials and user.
        store.credentials = null;
        store.user = null;
        local.save(store);
    }
}
