/*
 * Shows news as rows of title, author and short date in a RecyclerView. setNews swaps the list and
 * redraws; each ViewHolder finds its views once and handles its own clicks, reporting the News
 * last bound to it to the optional listener.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.news.presentation.model.News;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    public interface OnNewsClickListener {
        void onNewsClick(News news);
    }

    private List<News> news = new ArrayList<>();
    private OnNewsClickListener listener;

    /** Rows take the context of their list: the fragment, and so this adapter, outlives its activity. */
    public NewsListAdapter(Context context) {
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    public void setNews(List<News> news) {
        // The list is kept as given and must not be null, since getItemCount calls size on it.
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        News n = news.get(position);
        // Stored so the holder's click reports the entry currently shown, even after recycling.
        holder.item = n;
        holder.title.setText(n.getTitle());
        // Each News must carry an author, or this throws.
        holder.author.setText(n.getAuthor().getFullName());
        holder.date.setText(formatDate(holder.itemView.getContext(), n.getDate()));
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    static String formatDate(Context context, long millis) {
        // Uses the short date format for this context and drops the time; NewsViewFragment calls
        // it too, so both screens show dates alike.
        return DateFormat.getDateFormat(context).format(new Date(millis));
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final TextView author;
        final TextView date;
        News item;

        ViewHolder(View row) {
            super(row);
            title = row.findViewById(R.id.news_title);
            author = row.findViewById(R.id.text1);
            date = row.findViewById(R.id.text2);
            // Set once per holder; the News it reports changes with each bind.
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks before a listener is set are ignored.
            if (listener != null) {
                listener.onNewsClick(item);
            }
        }
    }
}
