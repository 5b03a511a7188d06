/*
 * Wraps the campus server's REST endpoints for the app. Each public method builds an RxJava chain
 * from the Retrofit interface and the static steps below, then passes it through call, which wraps
 * it in Observable.defer. The service keeps one ClientModel per user id for its whole life, shared
 * by contact lookups. User-specific requests take the signed-in user's id from the session.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.jalbetia.studip.android.app.contacts.data.model.ContactData;
import de.jalbetia.studip.android.app.contacts.data.model.ContactModel;
import de.jalbetia.studip.android.app.courses.data.model.*;
import de.jalbetia.studip.android.app.data.model.*;
import de.jalbetia.studip.android.app.messages.data.model.MessageData;
import de.jalbetia.studip.android.app.messages.data.model.MessageModel;
import de.jalbetia.studip.android.app.messages.data.model.MessageResponse;
import de.jalbetia.studip.android.app.news.data.model.NewsData;
import de.jalbetia.studip.android.app.news.data.model.NewsResponse;
import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.data.model.UserModel;
import de.jalbetia.studip.android.app.user.data.model.UserResponse;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.http.*;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The campus server's REST API. The static methods are the steps the rxfunctions run for it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ApiService {
	// Paths resolve against the base URL of the Retrofit instance given to the constructor.
	interface Api {
		@GET("user") Observable<ProfileModel> currentUser();
		@GET("user/{id}") Observable<UserResponse> user(@Path("id") String id);
		@GET("contacts") Observable<ContactModel> contacts();
		@GET("news") Observable<NewsResponse> news();
		@GET("news/{id}") Observable<NewsResponse> newsItem(@Path("id") String id);
		@GET("courses/{id}/news") Observable<NewsResponse> courseNews(@Path("id") String id);
		@GET("user/{id}/courses") Observable<CourseResponse> courses(@Path("id") String id);
		@GET("semesters") Observable<ApiModel<SemesterModel>> semesters();
		@GET("courses/{id}/events") Observable<ApiModel<PlannerModel>> courseEvents(@Path("id") String id);
		@GET("user/{id}/events") Observable<ApiModel<PlannerModel>> userEvents(@Path("id") String id);
		@GET("courses/{id}/files") Observable<ApiModel<DocumentModel>> files(@Path("id") String id);
		@GET("courses/{id}/evaluations") Observable<ApiModel<EvaluationModel>> evaluations(@Path("id") String id);
		/**
		 * offset and limit are sent as query parameters; boxMessages derives them from a start and
		 * an exclusive end.
		 */
		@GET("messages/{box}") Observable<ApiModel<MessageModel>> messages(@Path("box") String box,
				@Query("offset") int offset, @Query("limit") int limit);
		@GET("messages/{id}") Observable<MessageResponse> message(@Path("id") String id);
		@FormUrlEncoded @POST("messages") Observable<MessageResponse> send(@Field("user_id") String receiverId,
				@Field("subject") String subject, @Field("message") String body);
		@DELETE("messages/{id}") Observable<Void> delete(@Path("id") String id);
	}

	private final Api api;
	private final Session session;
	// A plain HashMap, so every access goes through the synchronized client method.
	private final Map<String, ClientModel> clients = new HashMap<>();

	public ApiService(Retrofit retrofit, Session session) {
		this.api = retrofit.create(Api.class);
		this.session = session;
	}

	public Observable<UserModel> getCurrentUser() {
		return call(api.currentUser().map(ProfileMapperFunc.get()));
	}

	public Observable<UserModel> getUser(String userId) {
		return call(api.user(userId).map(UserResponseMapperFunc.get()));
	}

	public Observable<List<UserModel>> getContacts() {
		return call(api.contacts().map(ContactMapperFunc.get()).concatMap(RepositoryContactFunc.create(this)));
	}

	public Observable<List<NewsData>> getNews() {
		return call(news(api.news(), null));
	}

	public Observable<NewsData> getNewsItem(String newsId) {
		// first() makes an answer with no news end in an error instead of completing empty.
		return call(api.newsItem(newsId).concatMap(BoundStringNewsFunc.create(this, null)).first());
	}

	public Observable<List<NewsData>> getNewsForCourse(String courseId) {
		return call(news(api.courseNews(courseId), courseId));
	}

	public Observable<List<CourseModel>> getCourses() {
		// The user id is read when this method is called, not at subscription.
		return call(Observable.just(new CourseData(userId())).concatMap(RepositoryCourseFunc.create(this)));
	}

	public Observable<List<SemesterModel>> getSemesters() {
		return call(api.semesters().map(ModelMapperFunc.get()));
	}

	public Observable<List<PlannerModel>> getCourseEvents(String courseId) {
		return call(api.courseEvents(courseId).map(ModelMapperFunc.get()));
	}

	/** The signed-in user's events that have not ended yet. */
	public Observable<List<PlannerModel>> getPlannerEvents() {
		// The list is split into single events, filtered and gathered again. toList emits an empty
		// list when no event passes.
		return call(api.userEvents(userId()).flatMapIterable(ModelMapperFunc.get())
				.filter(PlannerMapperFunc.get()).toList());
	}

	public Observable<List<DocumentModel>> getDocuments(String courseId) {
		return call(api.files(courseId).map(ModelMapperFunc.get()));
	}

	public Observable<List<EvaluationModel>> getEvaluations(String courseId) {
		return call(api.evaluations(courseId).map(ModelMapperFunc.get()));
	}

	/** box "in" or "out", newest first. */
	public Observable<List<MessageModel>> getMessages(String box, int offset, int limit) {
		// The end is exclusive: offset 20 and limit 10 cover positions 20 up to, but not
		// including, 30.
		return call(Observable.just(box).concatMap(BoundRangeStringFunc.create(this, offset, offset + limit)));
	}

	public Observable<MessageModel> sendMessage(String receiverId, String subject, String body) {
		// doOnNext runs for the message before concatMap sees it, so a throw there stops the chain
		// before the send step.
		return call(Observable.just(new MessageData(receiverId, subject, body))
				.doOnNext(RepositoryMessageAction.create(this))
				.concatMap(RepositoryBoundMessageFunc.create(this)).map(MessageEntityExtractor.get()));
	}

	/** Looks the message up in the caller's boxes (404 if it is not there), then deletes it. */
	public Observable<Void> deleteMessage(String messageId) {
		return call(api.message(messageId).map(MessageEntityMapper.get()).map(MessageMapperFunc.get())
				.concatMap(RepositoryActionFunc.create(this)));
	}

	private String userId() {
		// Needs a signed-in user; with none in the session, this throws as soon as the calling
		// public method runs.
		return session.getUser().getUserId();
	}

	private Observable news(Observable<NewsResponse> answer, String courseId) {
		// Emits one list of all the answer's news, ordered by the given comparator.
		return answer.concatMap(BoundStringNewsFunc.create(this, courseId)).toSortedList(NewsPairCombinerFunc.get());
	}

	private static Observable call(Observable source) {
		// Observable.defer asks the supplier again for each subscriber.
		return Observable.defer(ObservableSupplier.create(source));
	}

	// Synchronized so that concurrent lookups for one id create a single ClientModel, which is
	// then returned for that id from then on.
	private synchronized ClientModel client(String userId) {
		ClientModel client = clients.get(userId);
		if (client == null) {
			client = new ClientModel(userId);
			clients.put(userId, client);
		}
		return client;
	}

	/** The contacts' users in contact-list order, each user once. */
	static List<UserModel> orderContacts(ContactData contacts, List users) {
		Map<String, UserModel> byId = new HashMap<>();
		for (Object user : users) {
			// If the list holds the same user id twice, the later user wins.
			byId.put(((UserModel) user).getUserId(), (UserModel) user);
		}
		List<UserModel> ordered = new ArrayList<>();
		for (String id : contacts.getUserIds()) {
			// remove hands out each user only once, so contact ids [a, b, a] give [a, b]. Ids
			// without a user, and users outside the contact list, are dropped.
			if (byId.containsKey(id)) ordered.add(byId.remove(id));
		}
		return ordered;
	}

	/** Wrapped errors are passed on as their IOException/HttpException cause. */
	static Observable toCause(Throwable error) {
		// Walks the cause chain and stops at a throwable that is its own cause. The first
		// IOException or HttpException found is emitted; for example, a RuntimeException wrapping
		// an IOException yields the IOException.
		for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
			if (t instanceof IOException || t instanceof HttpException) return Observable.error(t);
		}
		return Observable.error(error);
	}

	static UserModel userOf(UserResponse answer) {
		return answer.getUser();
	}

	/** Newest first. */
	static Integer newestFirst(NewsData a, NewsData b) {
		// Arguments swapped for descending order: dates 5 and 9 put 9 first.
		return Long.compare(b.getDate(), a.getDate());
	}

	/** True while the event has not ended. */
	static Boolean notEnded(PlannerModel event) {
		// The end is scaled from seconds to milliseconds. An event ending at this very millisecond
		// still counts, and an end of 0 is always filtered out.
		return event.getEnd() * 1000L >= System.currentTimeMillis();
	}

	static Observable knownUser(ClientModel client) {
		UserModel user = client.getUser();
		// Empty rather than null, so a switchIfEmpty can fall back to a request.
		return user == null ? Observable.empty() : Observable.just(user);
	}

	static UserModel keepUser(ClientModel client, UserResponse answer) {
		// Returns what the client now holds, so later knownUser calls see this user.
		client.setUser(answer.getUser());
		return client.getUser();
	}

	static UserModel profileUser(ProfileModel profile) {
		return profile.getUser();
	}

	static List itemsOf(ApiModel answer) {
		return answer.getItems();
	}

	/** Clamps the range: no request for an empty one. */
	static Observable clampedMessages(ApiService service, int start, int last, String box) {
		// Negative starts become 0, so start -5 and last 10 ask for 0 to 10. Start 10 and last 10
		// give an empty list with no request.
		start = Math.max(0, start);
		if (last <= start) return Observable.just(Collections.emptyList());
		return Observable.just(box).concatMap(BoundRangeQueryFunc.create(service, start, last));
	}

	static Observable deleteAction(ApiService service, ActionModel action) {
		return service.api.delete(action.getMessageId());
	}

	/** A known user, or else one request that keeps it. */
	static Observable clientUser(ApiService service, ClientModel client) {
		// Deferred so the client's user is checked at subscription. The request is built now, but
		// as a Retrofit observable it runs only if the cached user is missing.
		return Observable.defer(ClientSupplier.create(client))
				.switchIfEmpty(service.api.user(client.getUserId()).map(ClientUserFunc.create(client)));
	}

	/** Looks the contacts' users up in parallel. */
	static Observable contactUsers(ApiService service, ContactData contacts) {
		List<Observable<UserModel>> users = new ArrayList<>();
		for (String id : contacts.getUserIds()) {
			users.add(Observable.defer(ObservableSourceSupplier.create(
					Observable.just(service.client(id)).concatMap(RepositoryStatusFunc.create(service)))));
		}
		return Observable.zip(Observable.just(contacts),
				Observable.merge(users).distinct(UserModelMapperFunc.get()).toList(), ContactListCombinerFunc.get());
	}

	static Observable send(ApiService service, MessageData message) {
		return service.api.send(message.getReceiverId(), message.getSubject(), message.getBody());
	}

	/** The answer's news; those without a course id get the asked course's. */
	static Observable newsOf(ApiService service, String courseId, NewsResponse answer) {
		for (NewsData item : answer.getNews()) {
			// Items are changed in place; when courseId is null, news without a course id keep
			// null.
			if (item.getCourseId() == null) item.setCourseId(courseId);
		}
		return Observable.from(answer.getNews());
	}

	/** The contact ids without blank ones. */
	static ContactData contactIds(ContactModel answer) {
		List<String> ids = new ArrayList<>(answer.getContacts());
		// Removes every null and every empty id; whitespace-only ids stay. Working on a copy
		// leaves the answer's own list untouched.
		ids.removeAll(Arrays.asList(null, ""));
		return new ContactData(ids);
	}

	static Observable coursesOf(CourseResponse answer) {
		return Observable.from(answer.getCourses());
	}

	/** The course's own events and news carry its id. */
	static CourseModel withCourseId(CourseModel course) {
		// Changes the course's event and news objects in place and returns the same course.
		for (PlannerModel event : course.getEvents()) {
			if (event.getCourseId() == null) event.setCourseId(course.getCourseId());
		}
		for (NewsData item : course.getNews()) {
			if (item.getCourseId() == null) item.setCourseId(course.getCourseId());
		}
		return course;
	}

	static String idOf(UserModel user) {
		return user.getUserId();
	}

	static Observable unwrapErrors(Observable source) {
		// Each error is replaced by whatever observable the mapper returns for it.
		return source.onErrorResumeNext(ThrowableMapperFunc.get());
	}

	/** Messages start to last (exclusive) of box "in"/"out". */
	static Observable boxMessages(ApiService service, int start, int last, String box) {
		// "in" becomes inbox and "out" becomes outbox; any other box name is sent unchanged. Start
		// 20 and last 30 give offset 20 and limit 10.
		String name = "in".equals(box) ? "inbox" : "out".equals(box) ? "outbox" : box;
		return service.api.messages(name, start, last - start).map(ModelMapperFunc.get());
	}

	static Observable userCourses(ApiService service, CourseData request) {
		// Each course from the answer is mapped, then all are collected into one list.
		return service.api.courses(request.getUserId()).concatMap(CourseFunc.get())
				.map(CourseMapperFunc.get()).toList();
	}

	static ActionModel actionOf(MessageModel message) {
		return new ActionModel(message.getMessageId());
	}

	static Observable subscribeOnIo(Observable source) {
		// Subscription, and with it the request, moves to the io scheduler's thread pool.
		return source.subscribeOn(Schedulers.io());
	}

	/** A message needs a receiver; fails before any request. */
	static void checkReceiver(ApiService service, MessageData message) {
		// Only null fails; an empty receiver id passes.
		if (message.getReceiverId() == null) throw new IllegalArgumentException("no receiver");
	}
}
