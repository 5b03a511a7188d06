/*
 * Jackson target for a JSON object's contacts array of strings; other keys are skipped, and a
 * missing key leaves the field null.
 */
package de.jalbetia.studip.android.app.contacts.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactModel {
    private List<String> contacts;

    public List<String> getContacts() { return contacts; }
}
