/*
 * One server entry, which Jackson reads from the server list under the annotated names while
 * skipping unknown keys, plus the access token pair added after sign-in. The class is
 * Serializable, so the whole object, tokens included, can be stored or passed along.
 */
package de.jalbetia.studip.android.app.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/** A server of the server list and, once signed in, its access token pair. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiCredentials implements Serializable {
    @JsonProperty("name")
    private String name;
    @JsonProperty("api_url")
    private String apiUrl;
    @JsonProperty("consumer_key")
    private String consumerKey;
    @JsonProperty("consumer_secret")
    private String consumerSecret;
    @JsonProperty("contact_email")
    private String contactEmail;
    private String accessToken;
    private String accessTokenSecret;

    public String getName() {
        return name;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    /**
     * This is the only setter, and it writes both halves of the pair in one call.
     */
    public void setAccessToken(String accessToken, String accessTokenSecret) {
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
    }
}
