/*
 * Hosts the messages screen. onCreate builds two tabs, inbox and outbox, and places them in a
 * ViewPager under a TabLayout. Both tabs are MessagesListFragment instances, each given its box
 * type through an argument Bundle. The activity is also the listener for those fragments: it opens
 * MessageDetailActivity on a clicked message and closes itself with a toast on an unknown error.
 * Through get it supplies a MessagesComponent that is built lazily.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jalbetia.studip.android.app.NavigationDrawerActivity;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.Supplier;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.messages.di.DaggerMessagesComponent;
import de.jalbetia.studip.android.app.messages.di.MessagesComponent;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.widget.FragmentTabPagerAdapter;

import java.util.ArrayList;

public class MessagesActivity extends NavigationDrawerActivity implements
        BaseLceFragment.LceFragmentListener, MessagesListFragment.MessagesListListener,
        Supplier<MessagesComponent> {

    @BindView(R.id.sliding_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private MessagesComponent component;

    @Override
    public MessagesComponent get() {
        // Built on the first call and cached, so every later call returns the same component for
        // this activity instance.
        if (component == null) {
            component = DaggerMessagesComponent.builder().appComponent(getAppComponent()).build();
        }
        return component;
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.navigation_messages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitle(R.string.Messages);

        // Must come after setContentView, because it looks up the tab layout and pager in the
        // inflated layout; until then both fields are null.
        ButterKnife.bind(this);

        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(),
                createTabItems());

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Passing 0 for both the enter and exit animations turns off the transition into this
        // activity.
        overridePendingTransition(0, 0);
    }

    private ArrayList<FragmentTabPagerAdapter.FragmentTabItem> createTabItems() {
        ArrayList<FragmentTabPagerAdapter.FragmentTabItem> items = new ArrayList<>();
        Bundle inBundle = new Bundle();
        // Each tab's fragment gets its box type under the key "box-type", "in" here and "out"
        // below; items are added inbox first.
        inBundle.putString("box-type", "in");
        items.add(new FragmentTabPagerAdapter.FragmentTabItem(getString(R.string.Inbox),
                MessagesListFragment.class, inBundle));

        Bundle outBundle = new Bundle();
        outBundle.putString("box-type", "out");
        items.add(new FragmentTabPagerAdapter.FragmentTabItem(getString(R.string.Outbox),
                MessagesListFragment.class, outBundle));
        return items;
    }


    @Override
    public void onMessageClicked(Message message) {
        Intent intent = new Intent();
        intent.setClass(this, MessageDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole Message is stored as a Serializable under "message-id", not just an id, so the
        // detail screen has to read it back as a Message.
        bundle.putSerializable("message-id", message);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onUnknownError() {
        Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT)
                .show();
        // Finishing after the toast means an unknown error in either tab closes the whole messages
        // screen.
        finish();
    }

}
