package de.jalbetia.studip.android.app.data.model;

/** A pending deletion of a message. */
public class ActionModel {
    private final String messageId;

    public ActionModel(String messageId) { this.messageId = messageId; }

    public String getMessageId() { return messageId; }
}
