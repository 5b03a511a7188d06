package de.jalbetia.studip.android.app.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter built from a list of tab descriptions, each holding a title, a Fragment class and
 * arguments. getItem instantiates the class at the given position through reflection and attaches
 * its arguments, while getCount and getPageTitle read the same list. The list's order is therefore
 * the tab order.
 */
public class FragmentTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored by reference, so every call reads the caller's list as it stands.
     */
    private final ArrayList<FragmentTabItem> items;

    public FragmentTabPagerAdapter(FragmentManager fragmentManager, ArrayList<FragmentTabItem> items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        FragmentTabItem item = items.get(position);
        try {
            // newInstance needs an accessible no-argument constructor. Without one, the reflection
            // error is rethrown as IllegalStateException.
            Fragment fragment = item.fragmentClass.newInstance();
            fragment.setArguments(item.arguments);
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    public static class FragmentTabItem {
        private final String title;
        private final Class<? extends Fragment> fragmentClass;
        private final Bundle arguments;

        public FragmentTabItem(String title, Class<? extends Fragment> fragmentClass, Bundle arguments) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
        }
    }
}
