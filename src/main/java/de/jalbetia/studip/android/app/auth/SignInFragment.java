/*
 * Runs the three-legged OAuth flow for the server held in the session. requestToken fetches a
 * request token off the main thread and loads the authorize URL into the WebView. The WebView
 * client catches the redirect to CALLBACK, and onUrl hands the verifier to accessToken. That step
 * exchanges it for an access token and stores it in the session's credentials. It then rebuilds
 * the object graph and re-injects this fragment, loads the current user and opens News. consumer
 * and provider are shared by both steps, since the consumer keeps the request token and secret
 * between them. subscription holds the latest chain for onDestroyView.
 */
package de.jalbetia.studip.android.app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.concurrent.Callable;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.news.presentation.view.NewsActivity;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import de.jalbetia.studip.android.app.user.domain.User;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;
import se.akerfeldt.okhttp.signpost.OkHttpOAuthProvider;

/** OAuth 1.0a sign-in with the authorize page in a WebView; then loads the user, opens News. */
public class SignInFragment extends Fragment {
    /**
     * Custom-scheme URL sent as the oauth callback; after approval the server redirects the
     * WebView to it with oauth_verifier, and onUrl matches it by prefix.
     */
    static final String CALLBACK = "studip-android://oauth-callback";

    Session session;
    ApiService apiService;
    private OkHttpOAuthConsumer consumer;
    private OkHttpOAuthProvider provider;
    private Subscription subscription;
    private WebView webView;
    private View progress;
    private TextView error;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidApplication.component(context).injectSignInFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        webView = view.findViewById(R.id.webview);
        progress = view.findViewById(R.id.progress);
        error = view.findViewById(R.id.sign_in_error);
        // Both overloads are overridden because older WebView versions call only the String one
        // and newer ones the WebResourceRequest one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return onUrl(request.getUrl().toString());
            }
        });
        // Started from onCreateView, so each new view starts a fresh token request with a new
        // consumer and provider.
        requestToken();
        return view;
    }

    private void requestToken() {
        // Needs credentials already chosen in the server list; getApiUrl is joined by plain
        // concatenation, so it must end in a slash for the oauth paths, e.g. an API URL ending in
        // "/" plus "oauth/authorize" gives ".../oauth/authorize".
        ApiCredentials server = session.getApiCredentials();
        String url = server.getApiUrl();
        consumer = new OkHttpOAuthConsumer(server.getConsumerKey(), server.getConsumerSecret());
        provider = new OkHttpOAuthProvider(url + "oauth/request_token", url + "oauth/access_token",
                url + "oauth/authorize");
        subscription = Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Network call, so it runs on the io scheduler; it returns the authorize URL for
                // the user, while the consumer keeps the request token and secret.
                return provider.retrieveRequestToken(consumer, CALLBACK);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String authorizeUrl) {
                        // Delivered on the main thread since it touches views; the spinner hides
                        // once the page starts loading.
                        progress.setVisibility(View.GONE);
                        webView.loadUrl(authorizeUrl);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and OAuth failures alike show the same message.
                        showError(R.string.sign_in_failed);
                    }
                });
    }

    /**
     * Returns true for the callback so the WebView does not try to load the custom-scheme URL
     * itself; any other URL returns false and the authorize pages navigate normally.
     */
    boolean onUrl(String url) {
        if (!url.startsWith(CALLBACK)) {
            return false;
        }
        String verifier = Uri.parse(url).getQueryParameter("oauth_verifier");
        // No verifier in the callback, e.g. one carrying only oauth_token, is treated as the user
        // declining.
        if (verifier == null) {
            showError(R.string.sign_in_denied);
        } else {
            accessToken(verifier);
        }
        return true;
    }

    private void accessToken(final String verifier) {
        // The page is hidden and progress shown while the token exchange and user request run.
        webView.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        subscription = Observable.fromCallable(new Callable<ApiCredentials>() {
            @Override
            public ApiCredentials call() throws Exception {
                // Runs on io; afterwards consumer holds the access token and secret, which are
                // copied into the session's current credentials object.
                provider.retrieveAccessToken(consumer, verifier);
                ApiCredentials credentials = session.getApiCredentials();
                credentials.setAccessToken(consumer.getToken(), consumer.getTokenSecret());
                return credentials;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ApiCredentials, Observable<User>>() {
                    @Override
                    public Observable<User> call(ApiCredentials credentials) {
                        // Runs on the main thread because of the observeOn before flatMap.
                        // Credentials are stored before the rebuild so the new graph's signer can
                        // read the access token.
                        session.setApiCredentials(credentials);
                        // New graph: Retrofit and the signer read the token once.
                        Context context = getContext();
                        ((AndroidApplication) context.getApplicationContext()).buildAppComponent();
                        // Re-injection replaces session and apiService with the new graph's
                        // objects; without it apiService would be the one built before the access
                        // token existed.
                        AndroidApplication.component(context).injectSignInFragment(SignInFragment.this);
                        // The user request is subscribed on io and its result mapped by
                        // UserApiClient into a domain User.
                        return apiService.getCurrentUser().map(new UserApiClient()).subscribeOn(Schedulers.io());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        // The user is stored in the session before leaving; finishing the host
                        // removes the startup screen from the back stack.
                        session.setUser(user);
                        startActivity(new Intent(getActivity(), NewsActivity.class));
                        getActivity().finish();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(R.string.sign_in_failed);
                    }
                });
    }

    /**
     * Final state for both failure paths: only the error text stays visible.
     */
    private void showError(int message) {
        webView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Cancels whichever request is still running, so its callbacks no longer reach views that
        // are gone.
        subscription.unsubscribe();
        super.onDestroyView();
    }
}
