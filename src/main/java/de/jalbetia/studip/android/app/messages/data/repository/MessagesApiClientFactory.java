/*
 * Supplies MessagesApiClient instances to Dagger: every get() calls the UserApiClient provider and
 * wraps its result in a new mapper.
 */
package de.jalbetia.studip.android.app.messages.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import javax.inject.Provider;

public final class MessagesApiClientFactory {
    public static Factory<MessagesApiClient> create(Provider<UserApiClient> users) {
        return new Factory<MessagesApiClient>() {
            @Override
            public MessagesApiClient get() {
                return new MessagesApiClient(users.get());
            }
        };
    }
}
