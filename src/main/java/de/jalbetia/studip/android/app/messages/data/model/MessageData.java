/*
 * Holder for an outgoing message: receiver id, subject and body, each set once in the constructor
 * and never changed.
 */
package de.jalbetia.studip.android.app.messages.data.model;

public class MessageData {
    private final String receiverId;
    private final String subject;
    private final String body;

    public MessageData(String receiverId, String subject, String body) {
        this.receiverId = receiverId;
        this.subject = subject;
        this.body = body;
    }

    public String getReceiverId() { return receiverId; }
    public String getSubject() { return subject; }
    public String getBody() { return body; }
}
