/*
 * Builds and holds the application's object graph: one Builder-supplied AppModule and a default
 * NetworkModule feed factory providers, which initialize() chains so that each provider receives
 * the providers of its dependencies. Almost every provider is wrapped in Dagger's DoubleCheck, so
 * each object is created on the first get() and then reused for the component's lifetime. The
 * graph runs from Context and Realm configuration through Session, then the OkHttp client,
 * Retrofit and ApiService, and from there to the per-feature remote sources, APIs and
 * repositories. The inject methods fill the fields of screens, and the accessor methods hand out
 * the shared Session, the repositories and the view and presenter contracts.
 */
package de.jalbetia.studip.android.app.base.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.jalbetia.studip.android.app.NavigationDrawerActivity;
import de.jalbetia.studip.android.app.NavigationDrawerActivity_MembersInjector;
import de.jalbetia.studip.android.app.StartupActivity;
import de.jalbetia.studip.android.app.StartupActivity_MembersInjector;
import de.jalbetia.studip.android.app.auth.ServerListFragment;
import de.jalbetia.studip.android.app.auth.ServerListFragment_MembersInjector;
import de.jalbetia.studip.android.app.auth.SignInFragment;
import de.jalbetia.studip.android.app.auth.SignInFragment_MembersInjector;
import de.jalbetia.studip.android.app.authorization.data.repository.AuthStore;
import de.jalbetia.studip.android.app.authorization.data.repository.AuthStoreFactory;
import de.jalbetia.studip.android.app.authorization.data.repository.AuthorizationApi;
import de.jalbetia.studip.android.app.authorization.data.repository.AuthorizationApiFactory;
import de.jalbetia.studip.android.app.authorization.data.repository.datastore.AuthLocalSource;
import de.jalbetia.studip.android.app.authorization.data.repository.datastore.AuthLocalSourceFactory;
import de.jalbetia.studip.android.app.authorization.domain.AuthorizationRepository;
import de.jalbetia.studip.android.app.authorization.presentation.view.LogoutActivity;
import de.jalbetia.studip.android.app.authorization.presentation.view.LogoutActivity_MembersInjector;
import de.jalbetia.studip.android.app.base.data.entity.mapper.BaseDataSource;
import de.jalbetia.studip.android.app.base.data.entity.mapper.BaseDataSourceFactory;
import de.jalbetia.studip.android.app.base.data.repository.BaseApi;
import de.jalbetia.studip.android.app.base.data.repository.BaseApiFactory;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.base.internal.di.modules.ApiCredentialsFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.ApiServiceFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.AppModule;
import de.jalbetia.studip.android.app.base.internal.di.modules.AuthorizationRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.ContactsRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.ContextFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.CoursesRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.HttpCacheFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.HttpClientFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.JsonConverterFactoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.LoggingInterceptorFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.MessagesRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.NetworkModule;
import de.jalbetia.studip.android.app.base.internal.di.modules.NewsRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.OAuthSignerFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.PlannerRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.PresenterContractFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.RealmConfigurationFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.RetrofitFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.RxCallAdapterFactoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.SessionFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.UserRepositoryFactory;
import de.jalbetia.studip.android.app.base.internal.di.modules.ViewContractFactory;
import de.jalbetia.studip.android.app.base.presentation.presenter.PresenterImpl;
import de.jalbetia.studip.android.app.base.presentation.presenter.PresenterImplFactory;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity_MembersInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.base.session.BaseSessionFactory;
import de.jalbetia.studip.android.app.contacts.data.repository.ContactsApi;
import de.jalbetia.studip.android.app.contacts.data.repository.ContactsApiClient;
import de.jalbetia.studip.android.app.contacts.data.repository.ContactsApiClientFactory;
import de.jalbetia.studip.android.app.contacts.data.repository.ContactsApiFactory;
import de.jalbetia.studip.android.app.contacts.data.repository.datastore.ContactsRemoteSource;
import de.jalbetia.studip.android.app.contacts.data.repository.datastore.ContactsRemoteSourceFactory;
import de.jalbetia.studip.android.app.contacts.domain.ContactsRepository;
import de.jalbetia.studip.android.app.courses.data.repository.CourseDataSource;
import de.jalbetia.studip.android.app.courses.data.repository.CourseDataSourceFactory;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesApi;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesApiFactory;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesDataSource;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesDataSourceFactory;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesLocalSource;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesLocalSourceFactory;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesRemoteSource;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesRemoteSourceFactory;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseDocumentsFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseDocumentsFragment_MembersInjector;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseViewActivity;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseViewActivity_MembersInjector;
import de.jalbetia.studip.android.app.data.api.response.RxResponseSource;
import de.jalbetia.studip.android.app.data.api.response.RxResponseSourceFactory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.feedback.FeedbackActivity;
import de.jalbetia.studip.android.app.feedback.FeedbackActivity_MembersInjector;
import de.jalbetia.studip.android.app.messages.data.repository.MessagesApi;
import de.jalbetia.studip.android.app.messages.data.repository.MessagesApiClient;
import de.jalbetia.studip.android.app.messages.data.repository.MessagesApiClientFactory;
import de.jalbetia.studip.android.app.messages.data.repository.MessagesApiFactory;
import de.jalbetia.studip.android.app.messages.data.repository.datastore.MessagesRemoteSource;
import de.jalbetia.studip.android.app.messages.data.repository.datastore.MessagesRemoteSourceFactory;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import de.jalbetia.studip.android.app.news.data.repository.NewsApi;
import de.jalbetia.studip.android.app.news.data.repository.NewsApiFactory;
import de.jalbetia.studip.android.app.news.data.repository.NewsDataSource;
import de.jalbetia.studip.android.app.news.data.repository.NewsDataSourceFactory;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsLocalSource;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsLocalSourceFactory;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsRemoteSource;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsRemoteSourceFactory;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerApi;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerApiFactory;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCacheFactory;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRealmSource;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRealmSourceFactory;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRemoteSource;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRemoteSourceFactory;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepository;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerActivity;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerActivity_MembersInjector;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClientFactory;
import de.jalbetia.studip.android.app.user.data.repository.UserApi;
import de.jalbetia.studip.android.app.user.data.repository.UserApiFactory;
import de.jalbetia.studip.android.app.user.data.repository.datastore.UserRemoteSource;
import de.jalbetia.studip.android.app.user.data.repository.datastore.UserRemoteSourceFactory;
import de.jalbetia.studip.android.app.user.domain.UserRepository;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.widget.BaseFragment;
import de.jalbetia.studip.android.app.widget.BaseFragment_MembersInjector;
import de.jalbetia.studip.android.app.widget.ReactiveListFragment;
import de.jalbetia.studip.android.app.widget.ReactiveListFragment_MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import se.akerfeldt.okhttp.signpost.SigningInterceptor;

/**
 * Every field is assigned exactly once, inside initialize(), and never reassigned, so all callers
 * of one component share the same provider chains and therefore the same cached instances.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Each MembersInjector is built with only the providers its screen needs; calling
     * injectMembers pulls values from those providers, so an injected screen receives the
     * component-wide singletons, not fresh copies.
     */
    private MembersInjector<ServerListFragment> serverListFragmentMembersInjector;
    private MembersInjector<ReactiveListFragment> reactiveListFragmentMembersInjector;
    private MembersInjector<LogoutActivity> logoutActivityMembersInjector;
    private MembersInjector<CourseDocumentsFragment> courseDocumentsFragmentMembersInjector;
    /**
     * Provider fields are ordered here by no dependency rule; the order that matters is the
     * assignment order in initialize(), where each provider must be set before any later factory
     * that takes it.
     */
    private Provider<UserApiClient> userApiClientProvider;
    private Provider<RxResponseSource> rxResponseSourceProvider;
    private Provider<CourseDataSource> courseDataSourceProvider;
    private Provider<BaseDataSource> baseDataSourceProvider;
    private Provider<CoursesApi> coursesApiProvider;
    private Provider<NewsDataSource> newsDataSourceProvider;
    private Provider<NewsLocalSource> newsLocalSourceProvider;
    private Provider<NewsRemoteSource> newsRemoteSourceProvider;
    private Provider<NewsApi> newsApiProvider;
    private Provider<NewsRepository> newsRepositoryProvider;
    private Provider<UserRemoteSource> userRemoteSourceProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ContactsRemoteSource> contactsRemoteSourceProvider;
    private Provider<ContactsApiClient> contactsApiClientProvider;
    private Provider<ContactsApi> contactsApiProvider;
    private Provider<ContactsRepository> contactsRepositoryProvider;
    private Provider<PlannerCache> plannerCacheProvider;
    private Provider<PlannerRemoteSource> plannerRemoteSourceProvider;
    private Provider<PlannerRealmSource> plannerRealmSourceProvider;
    private Provider<PlannerApi> plannerApiProvider;
    private Provider<PlannerRepository> plannerRepositoryProvider;
    private Provider<MessagesRemoteSource> messagesRemoteSourceProvider;
    private Provider<MessagesApiClient> messagesApiClientProvider;
    private Provider<MessagesApi> messagesApiProvider;
    private Provider<MessagesRepository> messagesRepositoryProvider;
    private Provider<CoursesLocalSource> coursesLocalSourceProvider;
    private Provider<CoursesRemoteSource> coursesRemoteSourceProvider;
    private Provider<CoursesDataSource> coursesDataSourceProvider;
    private Provider<CourseRepository> courseRepositoryProvider;
    private Provider<BaseApi> baseApiProvider;
    private Provider<ViewContract> viewContractProvider;
    private Provider<PresenterImpl> presenterImplProvider;
    private Provider<PresenterContract> presenterContractProvider;
    private Provider<BaseSession> baseSessionProvider;
    private Provider<Context> contextProvider;
    private Provider<RealmConfiguration> realmConfigurationProvider;
    private Provider<AuthLocalSource> authLocalSourceProvider;
    private Provider<AuthStore> authStoreProvider;
    private Provider<AuthorizationApi> authorizationApiProvider;
    private Provider<AuthorizationRepository> authorizationRepositoryProvider;
    private Provider<Session> sessionProvider;
    private MembersInjector<StartupActivity> startupActivityMembersInjector;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;
    private MembersInjector<BaseFragment> baseFragmentMembersInjector;
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
    private MembersInjector<PlannerActivity> plannerActivityMembersInjector;
    private MembersInjector<CourseViewActivity> courseViewActivityMembersInjector;
    /**
     * Unlike almost all the other providers, this one is not wrapped in DoubleCheck, so this class
     * does not memoize ApiCredentials; each get() goes straight back to ApiCredentialsFactory.
     */
    private Provider<ApiCredentials> apiCredentialsProvider;
    private Provider<Cache> httpCacheProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<SigningInterceptor> oAuthSignerProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<JacksonConverterFactory> jsonConverterFactoryProvider;
    private Provider<RxJavaCallAdapterFactory> rxCallAdapterFactoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ApiService> apiServiceProvider;
    private MembersInjector<SignInFragment> signInFragmentMembersInjector;

    /**
     * Private, so the only path in is Builder.build(), which has already rejected a missing
     * AppModule and filled in a default NetworkModule before calling this.
     */
    private AppComponentImpl(Builder builder) {
        // Java assertions run only when the JVM enables them; build() always passes its own
        // non-null Builder, so this never trips on the normal path.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder, and each build() on it yields a separate component with
     * its own cache, so two built components never share singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Java passes a field's current value at call time, so a provider handed to a factory before
     * it was assigned would go in as null; that is why dependencies such as context, realm
     * configuration, session and apiService are wired before anything that takes them.
     */
    private void initialize(final Builder builder) {
        // BaseSession has no inputs, so it is created first; it feeds the injectors of
        // StartupActivity, BaseActivity, NavigationDrawerActivity, FeedbackActivity,
        // PlannerActivity, CourseViewActivity and LogoutActivity.
        this.baseSessionProvider = DoubleCheck.provider(BaseSessionFactory.create());

        // The single Context comes from AppModule and is shared by the Realm configuration, the
        // Session, the BaseFragment injector, the HTTP cache and the logging interceptor.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

        // One RealmConfiguration is shared by the auth, news, planner and courses local stores and
        // by LogoutActivity, so they all open the same Realm settings.
        this.realmConfigurationProvider =
                DoubleCheck.provider(RealmConfigurationFactory.create(builder.appModule, contextProvider));

        this.authLocalSourceProvider =
                DoubleCheck.provider(AuthLocalSourceFactory.create(realmConfigurationProvider));

        this.authStoreProvider = DoubleCheck.provider(AuthStoreFactory.create());

        // AuthorizationApi combines the Realm-backed local source with the dependency-free
        // AuthStore; its repository below exists here only to feed SessionFactory.
        this.authorizationApiProvider =
                DoubleCheck.provider(AuthorizationApiFactory.create(authLocalSourceProvider, authStoreProvider));

        this.authorizationRepositoryProvider = DoubleCheck.provider(
                AuthorizationRepositoryFactory.create(builder.appModule, authorizationApiProvider));

        // Depends on both the context and the authorization repository, so those must be wired
        // above it. session() and every injector below return this one Session instance.
        this.sessionProvider = DoubleCheck.provider(
                SessionFactory.create(builder.appModule, contextProvider, authorizationRepositoryProvider));

        // Activities that need the live login state receive both BaseSession and Session; the same
        // pairing is used for the NavigationDrawerActivity, FeedbackActivity and PlannerActivity
        // injectors.
        this.startupActivityMembersInjector =
                StartupActivity_MembersInjector.create(baseSessionProvider, sessionProvider);

        // BaseActivity gets only BaseSession, and CourseViewActivity further down is wired the
        // same way, so neither receives Session through this component.
        this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(baseSessionProvider);

        this.navigationDrawerActivityMembersInjector =
                NavigationDrawerActivity_MembersInjector.create(baseSessionProvider, sessionProvider);

        // BaseFragment receives only the Context; subclasses needing network access are wired
        // separately, such as ReactiveListFragment with ApiService.
        this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(contextProvider);

        this.feedbackActivityMembersInjector =
                FeedbackActivity_MembersInjector.create(baseSessionProvider, sessionProvider);

        this.plannerActivityMembersInjector =
                PlannerActivity_MembersInjector.create(baseSessionProvider, sessionProvider);

        this.courseViewActivityMembersInjector = CourseViewActivity_MembersInjector.create(baseSessionProvider);

        // Credentials are derived from the Session and feed the OAuth signer, the Retrofit
        // instance and CourseDocumentsFragment.
        this.apiCredentialsProvider = ApiCredentialsFactory.create(builder.networkModule, sessionProvider);

        this.httpCacheProvider =
                DoubleCheck.provider(HttpCacheFactory.create(builder.networkModule, contextProvider));

        this.loggingInterceptorProvider =
                DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule, contextProvider));

        // The signer itself is cached, so OAuthSignerFactory runs at most once per component and
        // reads apiCredentialsProvider only during that single call, even though the credentials
        // provider is not cached.
        this.oAuthSignerProvider =
                DoubleCheck.provider(OAuthSignerFactory.create(builder.networkModule, apiCredentialsProvider));

        // The OkHttpClient joins the disk cache, the logging interceptor and the OAuth signer;
        // because it is cached, every Retrofit call made through this component goes through that
        // one client.
        this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule,
                httpCacheProvider, loggingInterceptorProvider, oAuthSignerProvider));

        this.jsonConverterFactoryProvider =
                DoubleCheck.provider(JsonConverterFactoryFactory.create(builder.networkModule));

        this.rxCallAdapterFactoryProvider =
                DoubleCheck.provider(RxCallAdapterFactoryFactory.create(builder.networkModule));

        // Retrofit is assembled from the credentials, the shared client, the Jackson converter and
        // the RxJava call adapter; its first get() builds the whole chain above it, e.g. Context,
        // then cache and logging, then signer, then client.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule,
                apiCredentialsProvider, httpClientProvider, jsonConverterFactoryProvider,
                rxCallAdapterFactoryProvider));

        // ApiService is the network entry point for the sign-in, reactive list and course
        // documents fragments and for all six remote sources below, each of which takes only this
        // provider.
        this.apiServiceProvider = DoubleCheck.provider(
                ApiServiceFactory.create(builder.networkModule, retrofitProvider, sessionProvider));

        this.signInFragmentMembersInjector =
                SignInFragment_MembersInjector.create(sessionProvider, apiServiceProvider);

        this.serverListFragmentMembersInjector = ServerListFragment_MembersInjector.create(sessionProvider);

        this.reactiveListFragmentMembersInjector = ReactiveListFragment_MembersInjector.create(apiServiceProvider);

        // LogoutActivity is the one injector that also receives the RealmConfiguration, alongside
        // BaseSession and Session.
        this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(baseSessionProvider,
                sessionProvider, realmConfigurationProvider);

        this.courseDocumentsFragmentMembersInjector =
                CourseDocumentsFragment_MembersInjector.create(apiServiceProvider, apiCredentialsProvider);

        // UserApiClient has no inputs and is shared by CoursesApi, NewsDataSource, UserApi,
        // ContactsApiClient and MessagesApiClient, so one instance serves all of them.
        this.userApiClientProvider = DoubleCheck.provider(UserApiClientFactory.create());

        this.rxResponseSourceProvider = DoubleCheck.provider(RxResponseSourceFactory.create());

        this.courseDataSourceProvider = DoubleCheck.provider(CourseDataSourceFactory.create());

        this.baseDataSourceProvider = DoubleCheck.provider(BaseDataSourceFactory.create());

        // CoursesApi is built here, ahead of the news and courses chains, because NewsDataSource,
        // CoursesLocalSource and CoursesDataSource all take it.
        this.coursesApiProvider = DoubleCheck.provider(CoursesApiFactory.create(userApiClientProvider,
                rxResponseSourceProvider, courseDataSourceProvider, baseDataSourceProvider));

        this.newsDataSourceProvider =
                DoubleCheck.provider(NewsDataSourceFactory.create(userApiClientProvider, coursesApiProvider));

        // NewsLocalSource pairs the shared Realm configuration with the news data source; NewsApi
        // then receives the data source and both the local and remote sources.
        this.newsLocalSourceProvider = DoubleCheck.provider(
                NewsLocalSourceFactory.create(realmConfigurationProvider, newsDataSourceProvider));

        this.newsRemoteSourceProvider = DoubleCheck.provider(NewsRemoteSourceFactory.create(apiServiceProvider));

        this.newsApiProvider = DoubleCheck.provider(
                NewsApiFactory.create(newsDataSourceProvider, newsLocalSourceProvider, newsRemoteSourceProvider));

        // Feature repositories are produced through AppModule from their feature API; because of
        // DoubleCheck, calling newsRepository() twice runs NewsRepositoryFactory once and returns
        // the same object both times.
        this.newsRepositoryProvider =
                DoubleCheck.provider(NewsRepositoryFactory.create(builder.appModule, newsApiProvider));

        this.userRemoteSourceProvider = DoubleCheck.provider(UserRemoteSourceFactory.create(apiServiceProvider));

        this.userApiProvider =
                DoubleCheck.provider(UserApiFactory.create(userApiClientProvider, userRemoteSourceProvider));

        this.userRepositoryProvider =
                DoubleCheck.provider(UserRepositoryFactory.create(builder.appModule, userApiProvider));

        this.contactsRemoteSourceProvider =
                DoubleCheck.provider(ContactsRemoteSourceFactory.create(apiServiceProvider));

        // Contacts and messages follow the same shape: a remote source over ApiService, an API
        // client over the shared UserApiClient, an API joining the two, and a repository from
        // AppModule.
        this.contactsApiClientProvider =
                DoubleCheck.provider(ContactsApiClientFactory.create(userApiClientProvider));

        this.contactsApiProvider = DoubleCheck.provider(
                ContactsApiFactory.create(contactsRemoteSourceProvider, contactsApiClientProvider));

        this.contactsRepositoryProvider =
                DoubleCheck.provider(ContactsRepositoryFactory.create(builder.appModule, contactsApiProvider));

        // One PlannerCache instance is shared by the planner Realm source, PlannerApi,
        // CoursesLocalSource and CoursesDataSource, so the planner and courses chains see the same
        // cache object.
        this.plannerCacheProvider = DoubleCheck.provider(PlannerCacheFactory.create());

        this.plannerRemoteSourceProvider =
                DoubleCheck.provider(PlannerRemoteSourceFactory.create(apiServiceProvider));

        this.plannerRealmSourceProvider = DoubleCheck.provider(
                PlannerRealmSourceFactory.create(realmConfigurationProvider, plannerCacheProvider));

        this.plannerApiProvider = DoubleCheck.provider(PlannerApiFactory.create(plannerCacheProvider,
                plannerRemoteSourceProvider, plannerRealmSourceProvider));

        this.plannerRepositoryProvider =
                DoubleCheck.provider(PlannerRepositoryFactory.create(builder.appModule, plannerApiProvider));

        this.messagesRemoteSourceProvider =
                DoubleCheck.provider(MessagesRemoteSourceFactory.create(apiServiceProvider));

        this.messagesApiClientProvider =
                DoubleCheck.provider(MessagesApiClientFactory.create(userApiClientProvider));

        this.messagesApiProvider = DoubleCheck.provider(
                MessagesApiFactory.create(messagesRemoteSourceProvider, messagesApiClientProvider));

        this.messagesRepositoryProvider =
                DoubleCheck.provider(MessagesRepositoryFactory.create(builder.appModule, messagesApiProvider));

        // CoursesLocalSource needs the Realm configuration, CoursesApi and the shared
        // PlannerCache, all assigned earlier in this method.
        this.coursesLocalSourceProvider = DoubleCheck.provider(CoursesLocalSourceFactory.create(
                realmConfigurationProvider, coursesApiProvider, plannerCacheProvider));

        this.coursesRemoteSourceProvider =
                DoubleCheck.provider(CoursesRemoteSourceFactory.create(apiServiceProvider));

        // CoursesDataSource gathers CoursesApi, the PlannerCache and both courses sources;
        // CoursesRepositoryFactory then wraps it, which courseRepository() exposes.
        this.coursesDataSourceProvider = DoubleCheck.provider(CoursesDataSourceFactory.create(coursesApiProvider,
                plannerCacheProvider, coursesLocalSourceProvider, coursesRemoteSourceProvider));

        this.courseRepositoryProvider =
                DoubleCheck.provider(CoursesRepositoryFactory.create(builder.appModule, coursesDataSourceProvider));

        this.baseApiProvider = DoubleCheck.provider(BaseApiFactory.create());

        // ViewContract is produced by AppModule from the dependency-free BaseApi;
        // PresenterContract below is produced the same way from PresenterImpl.
        this.viewContractProvider =
                DoubleCheck.provider(ViewContractFactory.create(builder.appModule, baseApiProvider));

        this.presenterImplProvider = DoubleCheck.provider(PresenterImplFactory.create());

        this.presenterContractProvider =
                DoubleCheck.provider(PresenterContractFactory.create(builder.appModule, presenterImplProvider));
    }

    /**
     * Each inject method forwards to the injector built in initialize(); since the constructor
     * always runs initialize(), these fields are set on every built component.
     */
    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
        startupActivityMembersInjector.injectMembers(startupActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
        baseActivityMembersInjector.injectMembers(baseActivity);
    }

    @Override
    public void injectNavigationDrawerActivity(NavigationDrawerActivity navigationDrawerActivity) {
        navigationDrawerActivityMembersInjector.injectMembers(navigationDrawerActivity);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
        baseFragmentMembersInjector.injectMembers(baseFragment);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    @Override
    public void injectPlannerActivity(PlannerActivity plannerActivity) {
        plannerActivityMembersInjector.injectMembers(plannerActivity);
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
        signInFragmentMembersInjector.injectMembers(signInFragment);
    }

    @Override
    public void injectServerListFragment(ServerListFragment serverListFragment) {
        serverListFragmentMembersInjector.injectMembers(serverListFragment);
    }

    @Override
    public void injectReactiveListFragment(ReactiveListFragment reactiveListFragment) {
        reactiveListFragmentMembersInjector.injectMembers(reactiveListFragment);
    }

    @Override
    public void injectLogoutActivity(LogoutActivity logoutActivity) {
        logoutActivityMembersInjector.injectMembers(logoutActivity);
    }

    @Override
    public void injectCourseDocumentsFragment(CourseDocumentsFragment courseDocumentsFragment) {
        courseDocumentsFragmentMembersInjector.injectMembers(courseDocumentsFragment);
    }

    @Override
    public void injectCourseViewActivity(CourseViewActivity courseViewActivity) {
        courseViewActivityMembersInjector.injectMembers(courseViewActivity);
    }

    /**
     * Returns the cached Session, the same instance that the injectors place into activities and
     * fragments and that ApiService and the credentials are built from.
     */
    @Override
    public Session session() {
        return sessionProvider.get();
    }

    /**
     * The first call builds the whole news chain on demand, down through ApiService, Retrofit and
     * the HTTP client if those were not created yet; later calls return the cached repository.
     */
    @Override
    public NewsRepository newsRepository() {
        return newsRepositoryProvider.get();
    }

    @Override
    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    @Override
    public ContactsRepository contactsRepository() {
        return contactsRepositoryProvider.get();
    }

    @Override
    public PlannerRepository plannerRepository() {
        return plannerRepositoryProvider.get();
    }

    @Override
    public MessagesRepository messagesRepository() {
        return messagesRepositoryProvider.get();
    }

    @Override
    public CourseRepository courseRepository() {
        return courseRepositoryProvider.get();
    }

    /**
     * Like the repository accessors, returns the single cached instance, so repeated calls hand
     * out the same ViewContract.
     */
    @Override
    public ViewContract viewContract() {
        return viewContractProvider.get();
    }

    @Override
    public PresenterContract presenterContract() {
        return presenterContractProvider.get();
    }

    /**
     * Holds the two modules until build(); only AppModule has a setter, so NetworkModule is always
     * the default one that build() creates.
     */
    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Validates and completes the modules, then constructs the component, which wires every
         * provider at once but creates objects only when first requested.
         */
        public AppComponent build() {
            // AppModule has no default because it supplies the Context and the repositories;
            // building without it fails here instead of later inside a factory.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Missing NetworkModule is not an error: a new instance with its no-argument
            // constructor is used.
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            return new AppComponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws on null, so a null module is rejected here instead of
         * at build(); a second call replaces the first module, and returning this allows chaining
         * into build().
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
