/*
 * Side-effect step rather than a mapper: for each MessageData it runs ApiService.checkReceiver
 * with the stored service and returns nothing, so any result of checkReceiver is discarded.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Action1;

final class RepositoryMessageAction implements Action1 {
	private final ApiService service;

	private RepositoryMessageAction(ApiService service) {
		this.service = service;
	}

	public static Action1 create(ApiService service) {
		return new RepositoryMessageAction(service);
	}

	@Override
	public void call(Object o) {
		ApiService.checkReceiver(this.service,
				(de.jalbetia.studip.android.app.messages.data.model.MessageData) o);
	}
}
