/*
 * Domain user carried between the data, session and presentation layers. It is a plain mutable
 * bean and implements Serializable, so it can be written to a stream or put in a Bundle.
 */
package de.jalbetia.studip.android.app.user.domain;

import java.io.Serializable;

public class User implements Serializable {
    private String userId;
    private String username;
    private String forename;
    private String lastname;
    private String email;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Joins forename and lastname with one space, so Alice and Adler give "Alice Adler". A missing
     * part appears as the text null, so Alice with no lastname gives "Alice null".
     */
    public String getFullName() {
        return forename + " " + lastname;
    }
}
