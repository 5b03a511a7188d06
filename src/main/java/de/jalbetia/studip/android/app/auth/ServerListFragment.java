/*
 * Lists the servers bundled in res/raw/servers.json by name; a tap stores that server's
 * ApiCredentials in the session and asks StartupActivity to show sign-in. The parsed array is kept
 * so a list position maps straight back to its entry.
 */
package de.jalbetia.studip.android.app.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.StartupActivity;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.session.Session;

public class ServerListFragment extends ListFragment {
    Session session;
    private ApiCredentials[] servers;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected in onAttach, so session is set before any tap can arrive.
        AndroidApplication.component(context).injectServerListFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_server_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Jackson parses the whole raw resource into an ApiCredentials array on the main
            // thread, again each time the activity is created.
            servers = new ObjectMapper().readValue(getResources().openRawResource(R.raw.servers),
                    ApiCredentials[].class);
        } catch (IOException e) {
            // Rethrown unchecked, ending the screen, since there is nothing to list without the
            // file.
            throw new IllegalStateException("res/raw/servers.json is broken", e);
        }
        // names[i] pairs with servers[i], so a row's position indexes servers directly; an empty
        // JSON array gives an empty list.
        String[] names = new String[servers.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = servers[i].getName();
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The cast that follows needs StartupActivity as host.
        session.setApiCredentials(servers[position]);
        ((StartupActivity) getActivity()).showSignIn();
    }
}
