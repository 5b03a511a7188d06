/*
 * Binds the views of a FeedbackActivity. The constructor looks up six views by resource id in the
 * given source view and assigns them to the activity's fields, and unbind clears those fields and
 * the stored target. It is meant to be built on the UI thread, and unbind may run only once per
 * binding.
 */
package de.jalbetia.studip.android.app.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jalbetia.studip.android.app.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedbackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted string names the field in that error.
    target.feedbackCategorySpinner = Utils.findRequiredViewAsType(source, R.id.feedback_category, "field 'feedbackCategorySpinner'", Spinner.class);
    target.feedbackMessageInputLayout = Utils.findRequiredViewAsType(source, R.id.feedback_message_text_input_layout, "field 'feedbackMessageInputLayout'", TextInputLayout.class);
    target.feedbackMessageInput = Utils.findRequiredViewAsType(source, R.id.feedback_message, "field 'feedbackMessageInput'", TextInputEditText.class);
    target.feedbackSenderAddressInputLayout = Utils.findRequiredViewAsType(source, R.id.feedback_email_text_input_layout, "field 'feedbackSenderAddressInputLayout'", TextInputLayout.class);
    target.feedbackSenderAddressInput = Utils.findRequiredViewAsType(source, R.id.feedback_sender_address, "field 'feedbackSenderAddressInput'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, which enforces the single-unbind rule; because
    // of @CallSuper, subclasses that override unbind must call this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.feedbackCategorySpinner = null;
    target.feedbackMessageInputLayout = null;
    target.feedbackMessageInput = null;
    target.feedbackSenderAddressInputLayout = null;
    target.feedbackSenderAddressInput = null;
    target.toolbar = null;

    this.target = null;
  }
}
