/*
 * Jackson target for one file entry: file_id and mime_type are renamed, name and filename bind by
 * field name, and unknown keys are ignored. A missing date stays 0.
 */
package de.jalbetia.studip.android.app.courses.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentModel {
    @JsonProperty("file_id") private String fileId;
    private String name;
    private String filename;
    @JsonProperty("mime_type") private String mimeType;
    private long date;

    public String getFileId() { return fileId; }
    public String getName() { return name; }
    public String getFilename() { return filename; }
    public String getMimeType() { return mimeType; }
    public long getDate() { return date; }
}
