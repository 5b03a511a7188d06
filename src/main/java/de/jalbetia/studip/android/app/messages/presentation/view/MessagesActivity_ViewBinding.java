/*
 * Binds the activity's TabLayout and ViewPager fields by looking them up in the given source view,
 * and unbind sets both back to null; a second unbind throws, because target is cleared at the end
 * of the first.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jalbetia.studip.android.app.R;

public class MessagesActivity_ViewBinding<T extends MessagesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessagesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist with these exact types, or binding throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
