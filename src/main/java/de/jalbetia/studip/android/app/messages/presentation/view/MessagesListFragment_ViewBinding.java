/*
 * Attaches a MessagesListFragment to its list, its empty-state text and its swipe-to-refresh
 * container, all found under the source view, and detaches them on unbind. After one unbind the
 * binder is spent and a second call throws.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.widget.EmptyRecyclerView;

public class MessagesListFragment_ViewBinding<T extends MessagesListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessagesListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // All three ids must be present with these types, otherwise findRequiredViewAsType throws
    // while binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyView = null;
    target.contentView = null;

    // Nulling target here is what makes a repeated unbind throw instead of clearing the fields
    // twice.
    this.target = null;
  }
}
