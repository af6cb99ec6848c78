/*
 * Inflates a fixed layout and keeps no state, arguments or listeners.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.R;

/**
 * 英语"实战"选项卡：实战只能在电脑端完成，这里只提示用户登录电脑端。不需要参数。
 */
public class EditFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_english_edit, container, false);
    }
}
