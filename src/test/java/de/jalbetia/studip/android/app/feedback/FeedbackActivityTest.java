/*
 * Signs in as alice, fills FeedbackActivity's fields, presses the send menu item and checks the
 * mail intent that results. An invalid form must start nothing, show an error on the offending
 * field and keep the activity open.
 */
package de.jalbetia.studip.android.app.feedback;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn("alice");
    }

    /**
     * A null address leaves the prefilled sender address untouched. Returns null when the click
     * started no activity.
     */
    private static Intent send(FeedbackActivity activity, int category, String message, String address) {
        activity.feedbackCategorySpinner.setSelection(category);
        activity.feedbackMessageInput.setText(message);
        if (address != null) activity.feedbackSenderAddressInput.setText(address);
        shadowOf(activity).clickMenuItem(R.id.feedback_send);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sendsFeedbackInTwoCategories() {
        // Categories 1 and 2 each get a fresh activity, and their names come from the same index
        // of the feedback_categories array.
        for (int category = 1; category <= 2; category++) {
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            String contact = AndroidApplication.component(activity).session().getApiCredentials().getContactEmail();
            String name = activity.getResources().getStringArray(R.array.feedback_categories)[category];
            // The sender field is prefilled with the signed-in user's address.
            assertEquals("alice@campus.example", activity.feedbackSenderAddressInput.getText().toString());
            // The first sends from the prefilled address.
            Intent mail = send(activity, category, "Message " + category, category == 1 ? null : "alice@example.org");
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            // The part of the mail URI after the scheme must be the contact address from the
            // session's API credentials.
            assertEquals(contact, mail.getData().getSchemeSpecificPart());
            assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(name));
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Message " + category));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void emptyMessageOrMalformedAddressSendsNothing() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // A message of only a space counts as empty, so only the message field gets an error.
        assertNull(send(activity, 0, " ", "alice@example.org"));
        assertNotNull(activity.feedbackMessageInputLayout.getError());
        assertNull(activity.feedbackSenderAddressInputLayout.getError());
        // The same activity is reused, so this second attempt also checks that the message error
        // is cleared once the message is valid.
        assertNull(send(activity, 0, "Hello", "alice-at-example"));
        assertNull(activity.feedbackMessageInputLayout.getError());
        assertNotNull(activity.feedbackSenderAddressInputLayout.getError());
        assertFalse(activity.isFinishing());
    }
}
