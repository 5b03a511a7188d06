/*
 * Unwraps each MessageResponse by returning its getMessageEntity() result directly, with no
 * ApiService call; any other input type raises ClassCastException.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class MessageEntityExtractor implements Func1 {
	private static final MessageEntityExtractor INSTANCE = new MessageEntityExtractor();

	private MessageEntityExtractor() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ((de.jalbetia.studip.android.app.messages.data.model.MessageResponse) o).getMessageEntity();
	}
}
