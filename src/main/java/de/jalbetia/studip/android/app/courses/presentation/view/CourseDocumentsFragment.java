/*
 * Lists a course's documents by name and, when one is tapped, downloads its content into the app's
 * cache directory and hands the file to another app to view. The list from the load is kept so
 * that a tap position maps back to its DocumentModel, and the adapter shows names in the same
 * order. The download uses its own OkHttp client signed with the injected credentials, and the
 * finished file is shared through a FileProvider content URI.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.base.internal.di.modules.NetworkModule;
import de.jalbetia.studip.android.app.courses.data.model.DocumentModel;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.widget.ReactiveListFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import rx.Observable;
import rx.functions.Action1;

/** A tap downloads a file (signed) and opens it. */
public class CourseDocumentsFragment extends ReactiveListFragment {
    /**
     * Set by CourseDocumentsFragment_MembersInjector; download needs it both for the signer and
     * for the API base URL.
     */
    ApiCredentials credentials;
    private List<DocumentModel> documents;

    @Override
    protected void inject(AppComponent component) {
        component.injectCourseDocumentsFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The course id comes from the hosting CourseViewActivity.
        subscribe(apiService.getDocuments(CourseViewActivity.course(this).getCourseId()), new Action1<List<DocumentModel>>() {
            @Override
            public void call(List<DocumentModel> result) {
                documents = result;
                List<String> names = new ArrayList<>();
                for (DocumentModel d : result) {
                    names.add(d.getName());
                }
                setListAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
            }
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        final DocumentModel document = documents.get(position);
        // Only the last path component of the document's filename is kept, so the file lands
        // directly in the cache directory, and a later download with the same name overwrites it.
        final File file = new File(getContext().getCacheDir(), new File(document.getFilename()).getName());
        subscribe(Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // The download runs inside the Callable, so it starts only when subscribe
                // subscribes.
                return download(document.getFileId(), file);
            }
        }), new Action1<File>() {
            @Override
            public void call(File f) {
                // The authority is the package name plus ".files" and must match the FileProvider
                // declared for the app; the read-permission flag lets the viewing app open the
                // content URI.
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(getContext(),
                                getContext().getPackageName() + ".files", f), document.getMimeType())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        });
    }

    private File download(String fileId, File file) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkModule().provideOAuthSigner(credentials)).build();
        Request request = new Request.Builder().url(credentials.getApiUrl() + "files/" + fileId + "/content").build();
        // The sink is opened before the status check, so a failed request still creates or
        // truncates the file before the IOException; both resources are closed when the block
        // ends.
        try (Response response = client.newCall(request).execute();
             BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + response.message());
            }
            sink.writeAll(response.body().source());
        }
        return file;
    }
}
