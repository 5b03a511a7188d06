/*
 * Compose form with a receiver spinner, subject and body fields and a send button. Receivers live
 * in two parallel lists, the adapter's display names and receiverIds, so a spinner position
 * selects the id at the same index. loadData fills them either from the fixed receiver in the
 * arguments or from contacts the presenter delivers through setContacts. send validates the form
 * before handing the chosen id and text to the presenter, which calls back onMessageSent.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.messages.di.MessagesComponent;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.presenter.MessageComposePresenter;
import de.jalbetia.studip.android.app.user.domain.User;

import java.util.ArrayList;
import java.util.List;

/** Without a "receiver-id" argument the receiver is picked from the contacts. */
public class MessageComposeFragment extends
        BaseLceFragment<View, Message, MessageComposeView, MessageComposePresenter>
        implements MessageComposeView {

    /**
     * Injected in onCreate; createPresenter returns this field, so it is null before injection.
     */
    MessageComposePresenter presenter;
    Spinner receiverSpinner;
    EditText subjectField;
    EditText bodyField;
    /**
     * Spinner labels; must stay index-aligned with receiverIds.
     */
    private ArrayAdapter<String> receiverNames;
    private final List<String> receiverIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MessagesComponent.class).inject(this);
    }

    @Override
    public MessageComposePresenter createPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_compose, container, false);
        receiverSpinner = view.findViewById(R.id.message_receiver);
        subjectField = view.findViewById(R.id.message_subject);
        bodyField = view.findViewById(R.id.message_body);
        receiverNames = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        receiverSpinner.setAdapter(receiverNames);
        // Prefill only on first creation, so text restored after recreation is not replaced by the
        // arguments.
        if (savedInstanceState == null) {
            subjectField.setText(getArguments().getString("subject"));
            bodyField.setText(getArguments().getString("body"));
        }
        view.findViewById(R.id.message_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        return view;
    }

    /**
     * Both lists are cleared first so a repeated load does not duplicate receivers. With a fixed
     * receiver, e.g. id "u1" and no name, the spinner shows "u1" and is locked. The content is
     * then shown at once, with no request.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        receiverIds.clear();
        receiverNames.clear();
        String receiverId = getArguments().getString("receiver-id");
        if (receiverId == null) {
            presenter.loadContacts();
            return;
        }
        receiverIds.add(receiverId);
        String name = getArguments().getString("receiver-name");
        receiverNames.add(name != null ? name : receiverId);
        receiverSpinner.setEnabled(false);
        showContent();
    }

    /**
     * Appends to both lists together, in the contacts' order, keeping them aligned.
     */
    @Override
    public void setContacts(List<User> contacts) {
        for (User user : contacts) {
            receiverIds.add(user.getUserId());
            receiverNames.add(user.getFullName());
        }
    }

    /**
     * getSelectedItemPosition is -1 when nothing is selected, e.g. with an empty contact list, and
     * then nothing is sent. With an empty subject and a filled body, only the subject shows an
     * error and nothing is sent.
     */
    private void send() {
        int receiver = receiverSpinner.getSelectedItemPosition();
        // & checks both fields, so each empty one shows its error.
        boolean filled = check(subjectField) & check(bodyField);
        if (filled && receiver >= 0) {
            presenter.sendMessage(receiverIds.get(receiver), subjectField.getText().toString(),
                    bodyField.getText().toString());
        }
    }

    /**
     * Trimming makes a whitespace-only field count as empty; setting null clears an error left
     * from an earlier attempt.
     */
    private boolean check(EditText field) {
        boolean empty = field.getText().toString().trim().isEmpty();
        field.setError(empty ? getString(R.string.message_field_empty) : null);
        return !empty;
    }

    /**
     * Finishing the activity returns to the screen that opened the composer.
     */
    @Override
    public void onMessageSent() {
        Toast.makeText(getContext(), R.string.message_sent, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    // There is no loaded Message.
    @Override
    public void setData(Message message) {
    }

    @Override
    public Message getData() {
        return null;
    }
}
