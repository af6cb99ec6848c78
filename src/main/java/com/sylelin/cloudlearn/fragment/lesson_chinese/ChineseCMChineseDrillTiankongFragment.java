/*
 * Shows one fill-in-the-blank question taken from a serializable argument. The explanation is
 * hidden for type "tiankongQ" and visible for "tiankongA". Loading waits until the page is both
 * visible and created. setUserVisibleHint, onActivityCreated and onResume track these two flags,
 * and lazyLoad fills the views. onDestroyView resets the flags, so a recreated view is filled
 * again.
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
import com.sylelin.cloudlearn.beans.ChineseHanZiTiShengXunLianQuestion;

public class ChineseCMChineseDrillTiankongFragment extends Fragment {
    @BindView(R.id.tv_chinese_drill_tiankong)
    TextView tvChineseDrillTiankong;
    @BindView(R.id.tv_chinese_drill_tiankong_answer)
    TextView tvChineseDrillTiankongAnswer;
    Unbinder unbinder;

    private ChineseHanZiTiShengXunLianQuestion chineseHanZiTiShengXunLianQuestion;
    private String type;

    private boolean isViewCreate = false;//界面是否已创建完成
    private boolean isViewVisible = false;//是否对用户可见
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmchinese_drill_tiankong, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisible = isVisibleToUser;
        // setUserVisibleHint can arrive before the view exists; in that case only the flag is
        // stored, and onResume performs the load later.
        if (isViewVisible && isViewCreate){
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onActivityCreated, so the views are already bound when lazyLoad runs
        // from here.
        if (isViewVisible){
            lazyLoad();
        }
    }

    protected void lazyLoad() {//加载数据
        // Loads once per view; isFirst is reset in onDestroyView.
        if (isFirst){
            initView();
            isFirst = false;
        }
    }

    private void initView(){
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        chineseHanZiTiShengXunLianQuestion = (ChineseHanZiTiShengXunLianQuestion) arguments.getSerializable("list");
        // A null or other type leaves the answer view's visibility as the layout defines it.
        if (type !=null){
            switch (type){
                case "tiankongQ":
                    tvChineseDrillTiankongAnswer.setVisibility(View.INVISIBLE);
                    break;
                case "tiankongA":
                    tvChineseDrillTiankongAnswer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        assert chineseHanZiTiShengXunLianQuestion != null;
        tvChineseDrillTiankong.setText(chineseHanZiTiShengXunLianQuestion.getText());
        // The explanation text is set in both modes; only its visibility depends on the type.
        tvChineseDrillTiankongAnswer.setText(chineseHanZiTiShengXunLianQuestion.getJieXi());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the TextViews, and clearing isViewCreate keeps setUserVisibleHint from
        // loading into them until a new view passes onActivityCreated.
        unbinder.unbind();
        isViewCreate = false;//视图已销毁
        isFirst = true;
    }
}
