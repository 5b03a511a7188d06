/*
 * Immutable view model built from a MessageItem. The constructor flattens sender and receiver into
 * plain ids and names, so screens need no User objects. The outbox flag lets the detail screen
 * hide its actions for sent messages. It is Serializable so MessageViewFragment can read it from
 * its arguments.
 */
package de.jalbetia.studip.android.app.messages.presentation.model;

import java.io.Serializable;

import de.jalbetia.studip.android.app.messages.domain.MessageItem;

/** outbox tells which box it was listed in. */
public class Message implements Serializable {
    private final String id;
    private final String subject;
    private final String body;
    private final long date;
    private final String senderId;
    private final String senderName;
    private final String receiverName;
    private final boolean unread;
    private final boolean outbox;

    /**
     * The item's sender and receiver must be non-null, since their getters are called directly;
     * the receiver contributes only its full name.
     */
    public Message(MessageItem item, boolean outbox) {
        id = item.getMessageId();
        subject = item.getSubject();
        body = item.getBody();
        date = item.getDate();
        senderId = item.getSender().getUserId();
        senderName = item.getSender().getFullName();
        receiverName = item.getReceiver().getFullName();
        unread = item.isUnread();
        this.outbox = outbox;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public long getDate() {
        return date;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public boolean isUnread() {
        return unread;
    }

    public boolean isOutbox() {
        return outbox;
    }
}
