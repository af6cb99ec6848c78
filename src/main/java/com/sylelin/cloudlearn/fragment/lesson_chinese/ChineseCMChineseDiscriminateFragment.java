/*
 * Shows an answer string passed in the arguments, with a continue button. Pressing it sends "next"
 * to the host activity through OnChineseDiscriminateCallBack and then pops the activity's fragment
 * back stack. popBackStack removes the most recent back-stack transaction, so this screen only
 * disappears if it was shown through a transaction added to the back stack.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseDiscriminateFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.tv_chinese_cm_discriminate_goon)
    TextView tvChineseCmDiscriminateGoon;
    @BindView(R.id.tv_chinese_cm_discriminate_answer)
    TextView tvChineseCmDiscriminateAnswer;
    Unbinder unbinder;

    /**
     * Implemented by the host activity, which receives the string "next" when the continue button
     * is pressed.
     */
    public interface OnChineseDiscriminateCallBack{
        void OnChineseDiscriminateCallBack(String Register);
    }
    private OnChineseDiscriminateCallBack mLintener;
    /**
     * The activity's support fragment manager, captured in initView and used by onClick to pop the
     * back stack.
     */
    private FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmchinese_discriminate, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setClickable(true);//这个控件会消费事件，这样Fragment中的View就不会获取到事件。
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();//加载数据
        setLintener();
    }

    private void initView(){
        Bundle arguments = getArguments();
        // A missing "answer" key gives null, and TextView shows null as empty text.
        String cMChineseDiscriminateAnswer = arguments.getString("answer");
        tvChineseCmDiscriminateAnswer.setText(cMChineseDiscriminateAnswer);
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    private void setLintener(){
        tvChineseCmDiscriminateGoon.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chinese_cm_discriminate_goon:
                // The cast throws ClassCastException if the host activity does not implement the
                // interface.
                mLintener = (OnChineseDiscriminateCallBack) getActivity();
                if (mLintener !=null ){
                    mLintener.OnChineseDiscriminateCallBack("next");
                }
                // Runs after the callback, so the activity handles "next" first; popBackStack is
                // asynchronous and takes effect later on the main thread.
                fragmentManager.popBackStack();//将当前碎片从管理队列中移除
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
