/*
 * Shows one box of messages in a recycler view inside a swipe-refresh layout. The box comes from
 * the "box-type" argument and goes to the presenter, which returns Messages through setData into
 * the adapter. showContent and showError stop the refresh indicator. Taps are forwarded to the
 * hosting activity, and an options item opens the composer.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.messages.di.MessagesComponent;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.presenter.MessagesListPresenter;
import de.jalbetia.studip.android.app.messages.presentation.view.adapter.MessagesAdapter;
import de.jalbetia.studip.android.app.widget.DividerItemDecoration;
import de.jalbetia.studip.android.app.widget.EmptyRecyclerView;

import java.util.List;

/** Reloads when back in front, so sent and deleted messages show. */
public class MessagesListFragment extends
        BaseLceFragment<SwipeRefreshLayout, List<Message>, MessagesListView, MessagesListPresenter>
        implements MessagesListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The hosting activity must implement this, since onMessageClicked casts it.
     */
    public interface MessagesListListener {
        void onMessageClicked(Message message);
    }

    @BindView(R.id.list) EmptyRecyclerView recyclerView;
    @BindView(R.id.emptyView) TextView emptyView;
    @BindView(R.id.contentView) SwipeRefreshLayout contentView;

    MessagesListPresenter presenter;
    private MessagesAdapter adapter;
    /**
     * Last list set by the presenter, returned by getData.
     */
    private List<Message> messages;
    /**
     * False only until the first onResume; it is an instance field, so a recreated fragment starts
     * false again.
     */
    private boolean resumedOnce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
        getComponent(MessagesComponent.class).inject(this);
    }

    @Override
    public MessagesListPresenter createPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Before super, which may already load data.
        adapter = new MessagesAdapter(MessagesListFragmentClickListener.create(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        contentView.setOnRefreshListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation, so only later resumes reload, e.g. after coming back
        // from the composer or the detail screen.
        if (resumedOnce) {
            loadData(true);
        }
        resumedOnce = true;
    }

    /**
     * All-null extras make the composer offer the contact list for the receiver.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu starts the item's intent.
        menu.add(R.string.message_new)
                .setIntent(MessageComposeActivity.createIntent(getContext(), null, null, null, null))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * Called with true from onRefresh and from later resumes.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadMessages(getArguments().getString("box-type"), pullToRefresh);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Keeps the list for getData and hands it to the adapter.
     */
    @Override
    public void setData(List<Message> messages) {
        this.messages = messages;
        adapter.setMessages(messages);
    }

    @Override
    public List<Message> getData() {
        return messages;
    }

    /**
     * This and showError both stop the swipe indicator, so it does not keep spinning whichever way
     * a refresh ends.
     */
    @Override
    public void showContent() {
        super.showContent();
        contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        contentView.setRefreshing(false);
    }

    /**
     * A host activity that does not implement MessagesListListener makes the cast below throw
     * ClassCastException.
     */
    @Override
    public void onMessageClicked(Message message) {
        ((MessagesListListener) getActivity()).onMessageClicked(message);
    }
}
