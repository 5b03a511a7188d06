/*
 * Message as Jackson reads it from the server, taking the id from message_id and skipping unknown
 * keys. The class offers getters only, so its values stay as parsed.
 */
package de.jalbetia.studip.android.app.messages.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jalbetia.studip.android.app.user.data.model.UserModel;

/** date in unix seconds, message is the body. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageModel {
    @JsonProperty("message_id") private String messageId;
    private String subject;
    private String message;
    private long date;
    private UserModel sender;
    private UserModel receiver;
    private boolean unread;

    public String getMessageId() { return messageId; }
    public String getSubject() { return subject; }
    public String getMessage() { return message; }
    public long getDate() { return date; }
    public UserModel getSender() { return sender; }
    public UserModel getReceiver() { return receiver; }
    public boolean isUnread() { return unread; }
}
