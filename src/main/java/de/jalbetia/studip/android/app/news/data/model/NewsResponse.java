package de.jalbetia.studip.android.app.news.data.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** {"news": News} is read as a list of one. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsResponse {
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    private List<NewsData> news;

    public List<NewsData> getNews() { return news; }
}
