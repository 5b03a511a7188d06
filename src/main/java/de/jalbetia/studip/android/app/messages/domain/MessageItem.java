/*
 * Mutable domain message: MessagesApiClient.call fills all seven fields through the setters, and
 * the presentation Message copies them back out. Serializing an instance also serializes sender
 * and receiver, so those User objects must be serializable at that point.
 */
package de.jalbetia.studip.android.app.messages.domain;

import de.jalbetia.studip.android.app.user.domain.User;
import java.io.Serializable;

/** date in milliseconds. */
public class MessageItem implements Serializable {
    private String messageId;
    private String subject;
    private String body;
    private long date;
    /**
     * Sender and receiver stay null until set. The presentation Message dereferences both, so a
     * MessageItem passed there needs them filled.
     */
    private User sender;
    private User receiver;
    private boolean unread;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
