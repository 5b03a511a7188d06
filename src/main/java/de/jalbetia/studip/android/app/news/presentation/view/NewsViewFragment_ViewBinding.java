/*
 * A ButterKnife binding for NewsViewFragment that finds the title, author, date, body, user image
 * and info container views and assigns them to the fragment's fields. Clicks on the info container
 * are routed to the fragment's onInfoContainerClick. unbind clears the fields and removes that
 * click listener, and it may run only once per binding.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jalbetia.studip.android.app.R;

public class NewsViewFragment_ViewBinding<T extends NewsViewFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after
   * that field has been set to null.
   */
  private View infoContainerView;

  @UiThread
  public NewsViewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mTitleTextView'", TextView.class);
    // Author and date are read from the text1 and text2 ids of the layout.
    target.mAuthorTextView = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mAuthorTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mDateTextView'", TextView.class);
    target.mBodyTextView = Utils.findRequiredViewAsType(source, R.id.news_body, "field 'mBodyTextView'", TextView.class);
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImageView'", ImageView.class);
    // An untyped lookup is used because the container is needed only as a View and a click source.
    view = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer' and method 'onInfoContainerClick'");
    target.mInfoContainer = view;
    infoContainerView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs onInfoContainerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mAuthorTextView = null;
    target.mDateTextView = null;
    target.mBodyTextView = null;
    target.mUserImageView = null;
    target.mInfoContainer = null;

    // Removing the listener stops the anonymous class from keeping a reference to target after
    // unbind.
    infoContainerView.setOnClickListener(null);
    infoContainerView = null;

    this.target = null;
  }
}
