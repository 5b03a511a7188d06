/*
 * Returns getMessageEntity() of each input cast to MessageResponse; a null input passes the cast
 * and then fails with NullPointerException.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class MessageEntityMapper implements Func1 {
	private static final MessageEntityMapper INSTANCE = new MessageEntityMapper();

	private MessageEntityMapper() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ((de.jalbetia.studip.android.app.messages.data.model.MessageResponse) o).getMessageEntity();
	}
}
