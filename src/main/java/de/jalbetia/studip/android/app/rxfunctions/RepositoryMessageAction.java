package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Action1;

/**
 * Works by side effect only: each MessageData item is handed to the service and nothing is
 * returned downstream.
 */
final class RepositoryMessageAction implements Action1 {
	private final ApiService repository;

	private RepositoryMessageAction(ApiService mode) {
		this.repository = mode;
	}

	public static Action1 create(ApiService service) {
		return new RepositoryMessageAction(service);
	}

	@Override
	public void call(Object o) {
		ApiService.access$8100(this.repository,
				(de.jalbetia.studip.android.app.messages.data.model.MessageData) o);
	}
}
