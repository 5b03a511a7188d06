/*
 * Detail screen for one Message, with a speed-dial menu for reply and delete. loadData takes the
 * Message from the arguments and passes it to the presenter. The presenter calls setData to fill
 * the views and hideActions for outbox messages. Reply builds a quoted text and opens the composer
 * for the original sender. Delete goes through the presenter and ends in onMessageDeleted, which
 * closes the screen.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.messages.di.MessagesComponent;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.presenter.MessageViewPresenter;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class MessageViewFragment extends BaseLceFragment<View, Message, MessageView, MessageViewPresenter>
        implements MessageView, FabSpeedDial.MenuListener {

    @BindView(R.id.message_subject) TextView mSubjectTextView;
    @BindView(R.id.message_body) TextView mBodyTextView;
    @BindView(R.id.user_image) CircleImageView mSenderImageView;
    @BindView(R.id.text1) TextView mSenderTextView;
    @BindView(R.id.text2) TextView mDateTextView;
    @BindView(R.id.speed_dial_fab) FabSpeedDial mFab;
    @BindView(R.id.info_container) View mInfoContainer;

    /**
     * Injected in onCreate and returned by createPresenter.
     */
    MessageViewPresenter presenter;
    /**
     * Kept from setData for the reply getters; null before setData runs.
     */
    private Message message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MessagesComponent.class).inject(this);
    }

    @Override
    public MessageViewPresenter createPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_view, container, false);
        // Binding must come before the FAB listener is set, because mFab is only filled by the
        // bind.
        ButterKnife.bind(this, view);
        mFab.setMenuListener(this);
        return view;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The whole Message arrives as a Serializable under the key "message-id", so no request is
        // needed.
        presenter.showMessage((Message) getArguments().getSerializable("message-id"));
    }

    @Override
    public void setData(Message message) {
        this.message = message;
        mSubjectTextView.setText(message.getSubject());
        mBodyTextView.setText(message.getBody());
        mSenderTextView.setText(message.getSenderName());
        // The date is in milliseconds, as formatDateTime expects; the formatted text is reused as
        // the reply's date through getDateText.
        mDateTextView.setText(DateUtils.formatDateTime(getContext(), message.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
    }

    @Override
    public Message getData() {
        return message;
    }

    @Override
    public String getSenderName() {
        return message.getSenderName();
    }

    @Override
    public String getSubject() {
        return message.getSubject();
    }

    /**
     * Reads the text that setData put into the view, so it only reflects the message after
     * setData.
     */
    @Override
    public String getDateText() {
        return mDateTextView.getText().toString();
    }

    @Override
    public void hideActions() {
        mFab.hide();
    }

    /**
     * The delete item goes to the presenter; any other selected item is treated as reply.
     */
    @Override
    public void onMenuItemSelected(int itemId) {
        if (itemId == R.id.message_delete) {
            presenter.deleteMessage();
            return;
        }
        // Reply quoting the message.
        String quote = getString(R.string.message_quote, getSenderName(), getDateText())
                + message.getBody().replace("\n", "\n> ");
        // Only line breaks inside the body gain a "> " prefix, so "a\nb" becomes "a\n> b"; the
        // first line's prefix depends on the message_quote string. "Re: " is prepended each time,
        // so replying to a reply gives "Re: Re: ".
        startActivity(MessageComposeActivity.createIntent(getContext(), message.getSenderId(),
                getSenderName(), "Re: " + getSubject(), quote));
    }

    /**
     * Finishing the activity leaves the screen of the deleted message.
     */
    @Override
    public void onMessageDeleted() {
        Toast.makeText(getContext(), R.string.message_deleted, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
}
