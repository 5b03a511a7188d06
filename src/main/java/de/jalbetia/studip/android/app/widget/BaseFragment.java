package de.jalbetia.studip.android.app.widget;

import android.content.Context;
import android.support.v4.app.Fragment;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.base.component.Supplier;

public abstract class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidApplication.component(context).injectBaseFragment(this);
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((Supplier<C>) getActivity()).get());
    }
}
