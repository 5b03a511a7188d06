/*
 * Wrapper for an answer whose message object sits under the message key; getMessageEntity unwraps
 * it.
 */
package de.jalbetia.studip.android.app.messages.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageResponse {
    @JsonProperty("message") private MessageModel message;

    public MessageModel getMessageEntity() { return message; }
}
