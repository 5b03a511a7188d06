/*
 * Shows a single news entry with title, author, date and body. It injects its presenter from the
 * host's NewsComponent in onCreate, binds views in onCreateView, and loadData asks the presenter
 * to load. setData fills the views and keeps the News for getData and for starting a message to
 * the author.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeActivity;
import de.jalbetia.studip.android.app.news.di.NewsComponent;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsViewPresenter;
import de.jalbetia.studip.android.app.user.presentation.model.UserModel;

/** A tap on the author's info starts a message to the author. */
public class NewsViewFragment extends BaseLceFragment<View, News, NewsItemView, NewsViewPresenter>
        implements NewsItemView {
    @BindView(R.id.news_title) TextView mTitleTextView;
    @BindView(R.id.text1) TextView mAuthorTextView;
    @BindView(R.id.text2) TextView mDateTextView;
    @BindView(R.id.news_body) TextView mBodyTextView;
    @BindView(R.id.user_image) ImageView mUserImageView;
    @BindView(R.id.info_container) View mInfoContainer;

    NewsViewPresenter presenter;
    private News news;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createPresenter, which only returns the injected field.
        getComponent(NewsComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_view, container, false);
        // Fills the BindView fields; setData relies on them being bound.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public NewsViewPresenter createPresenter() {
        return presenter;
    }

    @Override
    public News getData() {
        // Null until the first setData.
        return news;
    }

    @Override
    public void setData(News news) {
        this.news = news;
        mTitleTextView.setText(news.getTitle());
        mAuthorTextView.setText(news.getAuthor().getFullName());
        // Shares the list's date formatting so both screens show the same style.
        mDateTextView.setText(NewsListAdapter.formatDate(getContext(), news.getDate()));
        mBodyTextView.setText(news.getBody());
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadNews(pullToRefresh);
    }

    void onInfoContainerClick() {
        // Does nothing before data has loaded; the last two arguments to the compose intent are
        // passed as null.
        if (news != null) {
            UserModel author = news.getAuthor();
            startActivity(MessageComposeActivity.createIntent(getContext(), author.getUserId(),
                    author.getFullName(), null, null));
        }
    }
}
