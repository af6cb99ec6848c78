// Stand-in for CityPicker (com.zaaach.citypicker), which no registry serves: only the members this app calls.
package com.zaaach.citypicker;

import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;

/**
 * Shows the city list (a CityPickerDialogFragment) through the given FragmentManager and passes the
 * pick to the listener. The located city shown at the top is the one last set or reported through
 * locateComplete.
 */
public class CityPicker {

    /** The locate state that means the located city is known. */
    static final int LOCATE_SUCCESS = 132;
    private static final String TAG = "CityPicker";
    private static final CityPicker INSTANCE = new CityPicker();

    private WeakReference<FragmentManager> fragmentManager = new WeakReference<>(null);
    private WeakReference<CityPickerDialogFragment> dialog = new WeakReference<>(null);
    private boolean animation;
    private LocatedCity locatedCity;
    private int locateState = LOCATE_SUCCESS;
    private OnPickListener onPickListener;

    private CityPicker() {
    }

    public static CityPicker getInstance() {
        return INSTANCE;
    }

    public CityPicker setFragmentManager(FragmentManager manager) {
        fragmentManager = new WeakReference<>(manager);
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        locateState = LOCATE_SUCCESS;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager manager = fragmentManager.get();
        if (manager == null) {
            return;
        }
        CityPickerDialogFragment old = (CityPickerDialogFragment) manager.findFragmentByTag(TAG);
        if (old != null) {
            old.dismissAllowingStateLoss();
        }
        CityPickerDialogFragment fragment = CityPickerDialogFragment.newInstance(animation);
        fragment.setLocatedCity(locatedCity, locateState);
        fragment.setOnPickListener(onPickListener);
        fragment.show(manager, TAG);
        dialog = new WeakReference<>(fragment);
        // The dialog holds the listener and the manager from here on.
        onPickListener = null;
        fragmentManager = new WeakReference<>(null);
    }

    /** Reports the located city (state 132 means found); an open list shows it at once. */
    public void locateComplete(LocatedCity city, int state) {
        if (state == LOCATE_SUCCESS) {
            locatedCity = city;
        }
        locateState = state;
        CityPickerDialogFragment fragment = dialog.get();
        if (fragment != null) {
            fragment.setLocatedCity(city, state);
        }
    }
}
