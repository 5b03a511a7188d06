/*
 * Runs the messages screens against a freshly reset server signed in as alice: listing both boxes,
 * opening a message, reply and delete from the speed dial, and sending. box() waits for the tab of
 * the requested type to load. row() binds rows directly, so they can be checked without being laid
 * out. open() and start() turn recorded intents into new activities. subjects() asks the
 * repository with refresh for what the server holds right now.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.TestSupport;
import de.jalbetia.studip.android.app.messages.domain.MessageItem;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final String BOB = "Bob Berger";

    @Before
    public void setUp() throws Exception {
        // Tests here delete and send messages, so each starts from the seed. The reset drops
        // tokens, so the sign-in must come after it.
        TestSupport.resetServer();
        TestSupport.signIn("alice");
    }

    /** The loaded tab "in" or "out" of a new MessagesActivity. */
    private MessagesListFragment box(String type) throws Exception {
        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        // A one-element array because the lambda can only capture effectively final locals, and
        // the loop must hand the fragment back out.
        MessagesListFragment[] tab = new MessagesListFragment[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.equals(f.getArguments().getString("box-type")) && ((MessagesListFragment) f).getData() != null) {
                    tab[0] = (MessagesListFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** Row i as the list shows it. */
    private static View row(MessagesListFragment list, int i) {
        RecyclerView.Adapter adapter = list.recyclerView.getAdapter();
        // Builds a holder with view type 0 and binds row i into it, so any row can be checked
        // whether or not the RecyclerView would show it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list.recyclerView, 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> subjects(String box) {
        List<String> subjects = new ArrayList<>();
        // Passing true makes the repository fetch from the server instead of answering from
        // memory.
        for (MessageItem m : AndroidApplication.component(RuntimeEnvironment.getApplication())
                .messagesRepository().getMessages(box, true).toBlocking().first()) {
            subjects.add(m.getSubject());
        }
        return subjects;
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The detail screen of the first message in the list. */
    private static MessageDetailActivity open(MessagesListFragment list) {
        row(list, 0).performClick();
        // Robolectric only records the detail intent, so the activity is built from it by hand.
        return start(MessageDetailActivity.class, shadowOf(list.getActivity()).getNextStartedActivity());
    }

    private static MessageViewFragment view(MessageDetailActivity detail) {
        return (MessageViewFragment) detail.getSupportFragmentManager().getFragments().get(0);
    }

    /** Opens the speed dial (its last button) and taps the action. */
    private static void dial(MessageDetailActivity detail, int action) {
        FabSpeedDial fab = view(detail).mFab;
        // The speed dial's last child is the main button, which unfolds the actions. The action
        // must be visible before it is tapped.
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        assertTrue(detail.findViewById(action).isShown());
        detail.findViewById(action).performClick();
    }

    @Test
    public void loadWithoutRefreshAnswersFromMemory() throws Exception {
        MessagesRepository messages = AndroidApplication.component(RuntimeEnvironment.getApplication()).messagesRepository();
        // A load with refresh fills the repository's memory, which the reset below leaves as the
        // only source.
        List<MessageItem> loaded = messages.getMessages("in", true).toBlocking().first();
        TestSupport.resetServer(); // the token is gone: only the memory can answer
        // assertSame requires the identical list instance, which proves no new request answered.
        assertSame(loaded, messages.getMessages("in", false).toBlocking().first());
    }

    @Test
    public void outboxListsSentMessages() throws Exception {
        MessagesListFragment outbox = box("out");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < outbox.getData().size(); i++) {
            View row = row(outbox, i);
            assertEquals(BOB, text(row, R.id.text1));
            assertFalse(text(row, R.id.text2).isEmpty());
            shown.add(text(row, R.id.message_subject));
        }
        // The sent messages appear in this order, and each row shows the receiver and a non-empty
        // second line.
        assertEquals(Arrays.asList("Lab room", "Re: Exercise sheet 8"), shown);
        // Sent messages can be neither answered nor deleted.
        assertFalse(view(open(outbox)).mFab.isShown());
    }

    @Test
    public void openShowsMessage() throws Exception {
        MessageViewFragment view = view(open(box("in")));
        assertEquals("Exercise sheet 8", view.mSubjectTextView.getText().toString());
        assertEquals("Please hand in by 7 January.", view.mBodyTextView.getText().toString());
        assertEquals(BOB, view.mSenderTextView.getText().toString());
        // The action button is shown for a received message, unlike for a sent one.
        assertTrue(view.mFab.isShown());
    }

    @Test
    public void replyOpensComposeForSender() throws Exception {
        MessageDetailActivity detail = open(box("in"));
        dial(detail, R.id.message_reply);
        MessageComposeActivity compose = start(MessageComposeActivity.class, shadowOf(detail).getNextStartedActivity());
        MessageComposeFragment form = (MessageComposeFragment) compose.getSupportFragmentManager().getFragments().get(0);
        // The reply form preselects the original sender, adds "Re: " to the subject and names the
        // sender in the quoted body.
        assertEquals(BOB, form.receiverSpinner.getSelectedItem());
        assertEquals("Re: Exercise sheet 8", form.subjectField.getText().toString());
        assertTrue(form.bodyField.getText().toString().contains(BOB));
    }

    @Test
    public void deleteRemovesMessageAndCloses() throws Exception {
        MessageDetailActivity detail = open(box("in"));
        dial(detail, R.id.message_delete);
        // Deletion is asynchronous, and the activity finishes once it completes.
        TestSupport.waitFor(detail::isFinishing);
        assertTrue(subjects("in").isEmpty());
        // A new MessagesActivity must show the empty view once the server reports an empty inbox.
        MessagesListFragment inbox = box("in");
        assertEquals(0, inbox.getData().size());
        assertTrue(inbox.emptyView.isShown());
    }

    private MessageComposeFragment compose(Intent intent) throws Exception {
        MessageComposeActivity activity = start(MessageComposeActivity.class, intent);
        MessageComposeFragment form = (MessageComposeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The receiver list fills asynchronously, and a form with no receivers could not be filled
        // in.
        TestSupport.waitFor(() -> form.receiverSpinner.getCount() > 0);
        return form;
    }

    @Test
    public void sendPutsMessageInBothBoxes() throws Exception {
        // With all extras null, the form opens blank.
        MessageComposeFragment form = compose(MessageComposeActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null, null));
        for (int i = 0; i < form.receiverSpinner.getCount(); i++) {
            // Selects Bob by his label. If no entry matches, the spinner keeps its default
            // selection.
            if (BOB.equals(form.receiverSpinner.getItemAtPosition(i))) form.receiverSpinner.setSelection(i);
        }
        form.subjectField.setText("Lunch?");
        form.bodyField.setText("At noon.");
        form.getView().findViewById(R.id.message_send).performClick();
        TestSupport.waitFor(form.getActivity()::isFinishing);
        assertTrue(box("out").getData().get(0).getSubject().equals("Lunch?"));
        // Signing in as bob replaces the session, so subjects() now reads Bob's inbox from the
        // server.
        TestSupport.signIn("bob");
        assertTrue(subjects("in").contains("Lunch?"));
    }

    @Test
    public void emptyFieldShowsErrorAndSendsNothing() throws Exception {
        // Counts the outbox first, so the final check shows that the failed send added nothing on
        // the server.
        int sent = subjects("out").size();
        // Opens the form addressed to Bob with an empty subject and the body "Hello".
        MessageComposeFragment form = compose(MessageComposeActivity.createIntent(RuntimeEnvironment.getApplication(), "u-bob", BOB, "", "Hello"));
        form.getView().findViewById(R.id.message_send).performClick();
        assertNotNull(form.subjectField.getError());
        assertFalse(form.getActivity().isFinishing());
        assertEquals(sent, subjects("out").size());
    }
}
