/*
 * Supplies application-wide objects: the Application as Context, a new Session built from that
 * context and the authorization repository, and an encrypted Realm configuration. The remaining
 * binding methods return their argument unchanged, typed as a domain interface. Only the Realm
 * configuration has logic: it initialises Realm, then loads or creates the database key kept in
 * private SharedPreferences.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import de.jalbetia.studip.android.app.authorization.data.repository.AuthorizationApi;
import de.jalbetia.studip.android.app.authorization.domain.AuthorizationRepository;
import de.jalbetia.studip.android.app.base.data.repository.BaseApi;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.base.presentation.presenter.PresenterImpl;
import de.jalbetia.studip.android.app.contacts.data.repository.ContactsApi;
import de.jalbetia.studip.android.app.contacts.domain.ContactsRepository;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesDataSource;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import de.jalbetia.studip.android.app.messages.data.repository.MessagesApi;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import de.jalbetia.studip.android.app.news.data.repository.NewsApi;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerApi;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepository;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.data.repository.UserApi;
import de.jalbetia.studip.android.app.user.domain.UserRepository;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AppModule {

    /**
     * The Application given at construction; getContext returns it, so every Context injected
     * through this module is the application context, not an Activity.
     */
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }

    public Session provideSession(Context context, AuthorizationRepository authorizationRepository) {
        return new Session(context, authorizationRepository);
    }

    public NewsRepository provideNewsRepository(NewsApi newsApi) {
        return newsApi;
    }

    public UserRepository provideUserRepository(UserApi userApi) {
        return userApi;
    }

    public ContactsRepository provideContactsRepository(ContactsApi contactsApi) {
        return contactsApi;
    }

    public PlannerRepository providePlannerRepository(PlannerApi plannerApi) {
        return plannerApi;
    }

    public MessagesRepository provideMessagesRepository(MessagesApi messagesApi) {
        return messagesApi;
    }

    public CourseRepository provideCoursesRepository(CoursesDataSource coursesDataSource) {
        return coursesDataSource;
    }

    public AuthorizationRepository provideAuthorizationRepository(AuthorizationApi authorizationApi) {
        return authorizationApi;
    }


    PresenterContract providePresenterContract(PresenterImpl presenterImpl) {
        return presenterImpl;
    }

    ViewContract provideViewContract(BaseApi baseApi) {
        return baseApi;
    }

    /**
     * Realm.init must run before any RealmConfiguration.Builder is created, including the one
     * inside encryptionKey, because the Builder needs the context registered by init.
     */
    RealmConfiguration provideRealmConfiguration(Context context) {

        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // 64-byte key, random for each install
        builder.encryptionKey(encryptionKey(context));
        // On a schema change the local database file is wiped instead of migrated, so data saved
        // under an older schema is discarded rather than converted.
        builder.deleteRealmIfMigrationNeeded();
        // This name must match the one in encryptionKey, whose deleteRealm call targets the same
        // file.
        builder.name("studip.realm");
        return builder.build();
    }

    /** Made once, kept private; a file of the former all-zero key is deleted. */
    private static byte[] encryptionKey(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("realm", Context.MODE_PRIVATE);
        // No stored key means no usable key exists yet; the old database file is removed first,
        // because an existing file cannot be opened with a newly drawn key.
        if (!preferences.contains("key")) {
            byte[] key = new byte[64];
            new SecureRandom().nextBytes(key);
            Realm.deleteRealm(new RealmConfiguration.Builder().name("studip.realm").build());
            // commit() writes to disk before returning, so the key survives if the process dies
            // right after; NO_WRAP here and in decode below lets the string round-trip to the same
            // bytes.
            preferences.edit().putString("key", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        }
        return Base64.decode(preferences.getString("key", null), Base64.NO_WRAP);
    }

}
