// Stand-in for Realm's results (see Realm.java): the objects a query found.
package io.realm;

import java.util.ArrayList;

public final class RealmResults<E> extends ArrayList<E> {
}
