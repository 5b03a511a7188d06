/*
 * Turns each emitted MessageModel into whatever ApiService.actionOf returns; get() always yields
 * the same stateless INSTANCE.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class MessageMapperFunc implements Func1 {
	private static final MessageMapperFunc INSTANCE = new MessageMapperFunc();

	private MessageMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.actionOf((de.jalbetia.studip.android.app.messages.data.model.MessageModel) o);
	}
}
