/*
 * Fragment that inflates one fixed layout and has no logic, state or arguments of its own.
 */
package com.sylelin.cloudlearn.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.R;

public class BuyCoursePublicFragment extends Fragment {


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.fragment_buy_course_public, container, false);
    }
}
