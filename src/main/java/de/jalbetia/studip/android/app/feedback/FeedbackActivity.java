/*
 * Feedback form with a category spinner, a message and a sender address, which is prefilled with
 * the signed-in user's email when one is known. The send menu item checks both fields and marks
 * each failing one with an error on its input layout. Only when both pass does it build the mail,
 * and the screen closes once a mail app has taken it.
 */
package de.jalbetia.studip.android.app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.domain.User;

/** Hands the mail app a mail with category and message to the server's contact address. */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.feedback_category) Spinner feedbackCategorySpinner;
    @BindView(R.id.feedback_message_text_input_layout) TextInputLayout feedbackMessageInputLayout;
    @BindView(R.id.feedback_message) TextInputEditText feedbackMessageInput;
    @BindView(R.id.feedback_email_text_input_layout) TextInputLayout feedbackSenderAddressInputLayout;
    @BindView(R.id.feedback_sender_address) TextInputEditText feedbackSenderAddressInput;
    @BindView(R.id.toolbar) Toolbar toolbar;
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectFeedbackActivity(this);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle(R.string.navigation_feedback);
        User user = session.getUser();
        // Without a user or an email, the field stays blank for the user to fill.
        if (user != null && user.getEmail() != null) {
            feedbackSenderAddressInput.setText(user.getEmail());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.feedback_send) {
            return super.onOptionsItemSelected(item);
        }
        // Trimmed, so a message made only of spaces counts as empty.
        String message = feedbackMessageInput.getText().toString().trim();
        String address = feedbackSenderAddressInput.getText().toString().trim();
        boolean messageOk = !message.isEmpty();
        boolean addressOk = Patterns.EMAIL_ADDRESS.matcher(address).matches();
        // Both errors are set on every send, with null clearing an earlier error, so all problems
        // show at once.
        feedbackMessageInputLayout.setError(messageOk ? null : getString(R.string.feedback_message_missing));
        feedbackSenderAddressInputLayout.setError(addressOk ? null : getString(R.string.feedback_address_invalid));
        if (messageOk && addressOk) {
            // ACTION_SENDTO with a mailto URI limits the choice to mail apps; the subject names
            // the chosen category and the body holds the message and the address.
            Intent mail = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + session.getApiCredentials().getContactEmail()))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, feedbackCategorySpinner.getSelectedItem()))
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback_body, message, address));
            try {
                startActivity(mail);
                // finish runs only after a successful start, so with no mail app the form keeps
                // its text.
                finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.feedback_no_mail_app, Toast.LENGTH_LONG).show();
            }
        }
        // The send item counts as handled even when the input was rejected.
        return true;
    }
}
