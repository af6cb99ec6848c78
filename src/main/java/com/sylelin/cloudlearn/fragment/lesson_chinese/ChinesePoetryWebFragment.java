/*
 * Shows an HTML string, passed in the arguments Bundle under "content", in a TextView. ButterKnife
 * binds the view in onCreateView, onViewCreated reads the argument and sets the text, and
 * onDestroyView unbinds. The text is read once for each view that is created.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

public class ChinesePoetryWebFragment extends Fragment{
    @BindView(R.id.web_comment_poetry)
    TextView webCommentPoetry;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_chinese_poetry_comment,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle; without one, bundle is null here
        // and the call fails.
        String content=bundle.getString("content");
        webCommentPoetry.setText(Html.fromHtml(content));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound TextView so the destroyed view is no longer referenced.
        unbinder.unbind();
    }
}
