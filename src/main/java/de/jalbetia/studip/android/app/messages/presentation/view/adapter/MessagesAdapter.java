/*
 * Shows messages in a RecyclerView and reports a tapped row's Message to the listener given at
 * construction. setMessages swaps in a new list and redraws every row; onBindViewHolder looks up
 * each row's views by id and fills them from the Message at that position.
 */
package de.jalbetia.studip.android.app.messages.presentation.view.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;

import java.util.ArrayList;
import java.util.List;

/** Rows show the other party, the subject (bold while unread) and the date. */
public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnMessageClickListener {
        void onMessageClicked(Message message);
    }

    private final OnMessageClickListener listener;
    private List<Message> messages = new ArrayList<>();

    public MessagesAdapter(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list is kept as given and must not be null, since getItemCount calls size on
     * it.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row; attachToRoot false leaves adding the row to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Message m = messages.get(position);
        View row = holder.itemView;
        TextView subject = row.findViewById(R.id.message_subject);
        subject.setText(m.getSubject());
        // A null family with BOLD or NORMAL picks the default typeface in that style, so a row
        // recycled from an unread message loses its bold once bound to a read one.
        subject.setTypeface(null, m.isUnread() ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) row.findViewById(R.id.text1))
                .setText(m.isOutbox() ? m.getReceiverName() : m.getSenderName());
        ((TextView) row.findViewById(R.id.text2)).setText(DateUtils.formatDateTime(row.getContext(),
                m.getDate(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // A new listener is set on every bind and captures this position's message, so a recycled
        // row never reports the message it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMessageClicked(m);
            }
        });
    }
}
