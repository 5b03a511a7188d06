/*
 * Immutable holder of a list of user ids; the list reference is kept as passed, not copied.
 */
package de.jalbetia.studip.android.app.contacts.data.model;

import java.util.List;

public class ContactData {
    private final List<String> userIds;

    public ContactData(List<String> userIds) { this.userIds = userIds; }

    public List<String> getUserIds() { return userIds; }
}
