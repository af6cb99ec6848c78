/*
 * Inflates a layout with a text view and a GridViewNoScroll, binds both with ButterKnife, reads
 * the "type" argument once the view is created, and releases the bindings in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class ChineseCMChstudiesKnowTupianFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.tv_know_tupian)
    TextView tvKnowTupian;
    @BindView(R.id.gv_know_tupian)
    GridViewNoScroll gvKnowTupian;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmchstudies_know_tupian, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so type is read again whenever the view is recreated.
        initView();
    }

    private String type;

    private void initView() {

        // Arguments must be set before the view is created; a null bundle throws here, while a
        // missing key gives null and skips the switch.
        type = getArguments().getString("type");
        if (type != null) {
            switch (type) {
                case "tupianQ":
                    break;
                case "tupianA":
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null until onCreateView binds them again.
        unbinder.unbind();
    }
}
