/*
 * Shows one fill-in-the-blank item and, depending on the "type" argument, its explanation. The
 * view loads lazily: setUserVisibleHint and onResume both route to lazyLoad, which runs initView
 * once the view exists and the page is visible. onDestroyView resets the flags so a recreated view
 * loads again. initView reads a serialized ChineseGuoXueXunLianQuestion under "list" and renders
 * its text and explanation as HTML.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ChineseGuoXueXunLianQuestion;

public class ChineseCMChstudiesKnowTiankongFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.tv_know_tiankong)
    TextView tvKnowTiankong;
    @BindView(R.id.tv_know_tiankong_answer)
    TextView tvKnowTiankongAnswer;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmchstudies_know_tiankong, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Lazy-load flags: loading waits until the view exists and the page is visible. isFirst limits
     * initView to once per view.
     */
    private boolean isViewCreate = false;
    private boolean isViewVisible = false;
    private boolean isFirst = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound by now, so a visibility hint that arrives later may load directly.
        isViewCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isViewVisible = isVisibleToUser;
        // A hint that arrives before the view exists only records visibility; onResume then
        // performs the load.
        if (isVisibleToUser && isViewCreate) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewVisible) {
            lazyLoad();
        }
    }

    protected void lazyLoad() {
        if (isFirst) {
            initView();
            isFirst = false;
        }
    }

    private String type;

    private void initView() {
        Bundle arguments = getArguments();
        // tiankongQ hides the explanation and tiankongA shows it; any other value, or none, keeps
        // the layout's own visibility.
        type = arguments.getString("type");
        ChineseGuoXueXunLianQuestion list = (ChineseGuoXueXunLianQuestion) arguments.getSerializable("list");

        if (type != null) {
            switch (type) {
                case "tiankongQ":
                    tvKnowTiankongAnswer.setVisibility(View.GONE);
                    break;
                case "tiankongA":
                    tvKnowTiankongAnswer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Without a question object, both text views keep their layout text.
        if (list != null) {
            tvKnowTiankong.setText(Html.fromHtml(list.getText()));
            // Html.fromHtml returns styled text, so TextUtils.concat prepends the label without
            // losing that styling.
            tvKnowTiankongAnswer.setText(TextUtils.concat("解析：", Html.fromHtml(list.getJieXi())));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isViewCreate = false;
        // Resetting isFirst lets initView fill the next view after the fragment's view is
        // recreated.
        isFirst = true;
    }
}
