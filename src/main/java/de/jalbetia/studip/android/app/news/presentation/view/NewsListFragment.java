/*
 * Shows a pull-to-refresh list of News through Mosby's load-content-error flow. The injected
 * NewsListPresenter is handed to Mosby as the presenter. loadData, called by Mosby or by a swipe,
 * asks the presenter to load news, and results come back through setData, showContent or
 * showError. setData fills a RecyclerView adapter whose item clicks go to the presenter.
 * onNewsClick passes a chosen item to the host activity when that activity implements
 * NewsSelectedListener. Injection in onCreate must run before createPresenter is called, and the
 * fragment instance is retained across configuration changes.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.news.di.NewsComponent;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsListPresenter;
import de.jalbetia.studip.android.app.widget.DividerItemDecoration;
import de.jalbetia.studip.android.app.widget.EmptyRecyclerView;

import java.util.List;

public class NewsListFragment extends BaseLceFragment<View, List<News>, NewsListView, NewsListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, NewsListView {
    /**
     * Created on the first setData and reused after that, so later loads only replace its items.
     */
    NewsListAdapter adapter;

    /**
     * Implemented by a host activity that wants to hear which news item was picked; any other host
     * gets no callback.
     */
    public interface NewsSelectedListener {
        void onNewsSelected(News news);
    }

    @BindView(R.id.list) EmptyRecyclerView mRecyclerView;
    @BindView(R.id.emptyView) TextView mEmptyView;

    private NewsSelectedListener listener;
    /**
     * Last list passed to setData; getData hands it back to Mosby's view state.
     */
    private List<News> news;

    /**
     * Set by NewsListFragment_MembersInjector during onCreate and null before that.
     */
    NewsListPresenter presenter;

    public NewsListFragment() {
        // Because the instance is retained, its presenter, adapter and news list survive
        // configuration changes; only the views are inflated again.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public NewsListPresenter createPresenter() {
        // Mosby's presenter factory creates nothing here and returns the injected instance, so it
        // relies on onCreate having already run inject.
        return getPresenter();
    }

    @NonNull
    public NewsListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.News);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement the interface leaves listener null, and onNewsClick then
        // does nothing.
        if (activity instanceof NewsSelectedListener) {
            listener = (NewsSelectedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Takes the news dependency graph from the base class and fills presenter before any view
        // exists.
        NewsComponent newsComponent = getComponent(NewsComponent.class);

        newsComponent.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        // Binding here fills mRecyclerView and mEmptyView before onViewCreated runs setupViews,
        // which uses both.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The content view of this fragment is the SwipeRefreshLayout
        ((SwipeRefreshLayout) contentView).setOnRefreshListener(this);

        setupViews();
    }

    private void setupViews() {
        mEmptyView.setText(getString(R.string.no_news));

        // Registers the text view that EmptyRecyclerView uses for the case of no items.
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // Tells RecyclerView that item changes never resize the list itself, which saves layout
        // passes.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The exception's localized text is used, whatever the value of pullToRefresh.
        return e.getLocalizedMessage();
    }


    @NonNull
    @Override
    public com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState<List<News>, NewsListView> createViewState() {
        // Keeps the view state in memory instead of writing it to a Bundle, which fits a retained
        // fragment.
        return new com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState<>();
    }

    /**
     * Both this and showError() stop the swipe spinner after the base handling, because SwipeRefreshLayout
     * keeps spinning until told otherwise.
     */
    @Override
    public void showContent() {
        super.showContent();

        ((SwipeRefreshLayout) contentView).setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);

        ((SwipeRefreshLayout) contentView).setRefreshing(false);
    }

    @Override
    public List<News> getData() {
        return getNews();
    }

    public List<News> getNews() {
        return this.news;
    }

    @Override
    public void setData(List<News> news) {
        // The list is kept so that getData() can return it.
        this.news = news;

        // For example, the first load creates the adapter and wires its click listener, while a
        // refresh reuses the adapter and only sets new items.
        if (adapter == null) {
            adapter = new NewsListAdapter(getContext());
            adapter.setOnNewsClickListener(itemClickListener);
        }

        // The adapter is set on every call so that the kept adapter is attached again to a
        // RecyclerView inflated after a configuration change.
        mRecyclerView.setAdapter(adapter);
        adapter.setNews(news);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is true when the call comes from a swipe, and false when Mosby starts the
        // load itself.
        presenter.loadNews(pullToRefresh);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Item clicks go to the presenter, not straight to the host. A click is ignored when either
     * the presenter or the item is null.
     */
    private NewsListAdapter.OnNewsClickListener itemClickListener =
            new NewsListAdapter.OnNewsClickListener() {
                @Override
                public void onNewsClick(News n) {
                    if (presenter != null && n != null) {
                        presenter.onNewsClicked(n);
                    }
                }
            };

    @Override
    public void onNewsClick(News n) {
        // Hands the chosen item to the host activity; it is dropped when onAttach found no
        // listener.
        if (listener != null) {
            listener.onNewsSelected(n);
        }
    }
}
