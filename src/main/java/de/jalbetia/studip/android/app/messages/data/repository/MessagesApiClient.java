/*
 * Turns a server MessageModel into the domain MessageItem. Sender and receiver are resolved into
 * User objects through the injected UserApiClient. As an Rx Func1 it can serve directly as a map
 * step, and mapList applies the same call to a whole list.
 */
package de.jalbetia.studip.android.app.messages.data.repository;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.messages.data.model.MessageModel;
import de.jalbetia.studip.android.app.messages.domain.MessageItem;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import rx.functions.Func1;

public class MessagesApiClient implements Func1<MessageModel, MessageItem> {
    private final UserApiClient users;

    public MessagesApiClient(UserApiClient users) {
        this.users = users;
    }

    @Override
    public MessageItem call(MessageModel model) {
        MessageItem item = new MessageItem();
        item.setMessageId(model.getMessageId());
        item.setSubject(model.getSubject());
        item.setBody(model.getMessage());
        // The model's date is scaled by 1000 into the milliseconds MessageItem holds, e.g. 90
        // becomes 90000; the long literal makes the product a long.
        item.setDate(model.getDate() * 1000L);
        item.setSender(users.call(model.getSender()));
        item.setReceiver(users.call(model.getReceiver()));
        item.setUnread(model.isUnread());
        return item;
    }

    /**
     * Builds a new list in input order; an empty input yields an empty list.
     */
    public List<MessageItem> mapList(List<MessageModel> models) {
        List<MessageItem> items = new ArrayList<>();
        for (MessageModel model : models) items.add(call(model));
        return items;
    }
}
