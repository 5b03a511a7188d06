/*
 * Base fragment that asks the application component to inject its fields as soon as it attaches,
 * so subclasses can use context from onAttach onward.
 */
package de.jalbetia.studip.android.app.widget;

import android.content.Context;
import android.support.v4.app.Fragment;

import de.jalbetia.studip.android.app.AndroidApplication;

public abstract class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidApplication.component(context).injectBaseFragment(this);
    }
}
