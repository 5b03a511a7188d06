/*
 * Holds one MessagesListFragment and passes each Message the adapter reports as clicked to that
 * fragment's onMessageClicked. Instances come only from the static create, because the constructor
 * is private.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.view.adapter.MessagesAdapter;

// Forwards message clicks from the adapter to the list fragment.
final class MessagesListFragmentClickListener implements MessagesAdapter.OnMessageClickListener {
  private final MessagesListFragment fragment;

  private MessagesListFragmentClickListener(MessagesListFragment fragment) {
    this.fragment = fragment;
  }

  public static MessagesAdapter.OnMessageClickListener create(MessagesListFragment fragment) {
    return new MessagesListFragmentClickListener(fragment);
  }

  @Override
  public void onMessageClicked(Message message) {
    fragment.onMessageClicked(message);
  }
}
