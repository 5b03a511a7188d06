/*
 * Connects the widgets of a MessageViewFragment layout to its fields. The constructor looks up
 * each one under the given source view and stores it on the target, and unbind sets them all back
 * to null. The two must run in order, bind once and then unbind once; a second unbind throws.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jalbetia.studip.android.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class MessageViewFragment_ViewBinding<T extends MessageViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is absent or has another type, so
    // dropping or retyping any of these ids in the layout fails here at bind time.
    target.mSubjectTextView = Utils.findRequiredViewAsType(source, R.id.message_subject, "field 'mSubjectTextView'", TextView.class);
    target.mBodyTextView = Utils.findRequiredViewAsType(source, R.id.message_body, "field 'mBodyTextView'", TextView.class);
    target.mSenderImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mSenderImageView'", CircleImageView.class);
    // Sender name and date sit in the views with the ids text1 and text2, so these two TextViews
    // must keep those ids.
    target.mSenderTextView = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mSenderTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mDateTextView'", TextView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.speed_dial_fab, "field 'mFab'", FabSpeedDial.class);
    // Looked up without a type, so any View fits this field.
    target.mInfoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSubjectTextView = null;
    target.mBodyTextView = null;
    target.mSenderImageView = null;
    target.mSenderTextView = null;
    target.mDateTextView = null;
    target.mFab = null;
    target.mInfoContainer = null;

    // Clearing target makes a later unbind hit the guard above and throw.
    this.target = null;
  }
}
