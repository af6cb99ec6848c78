/*
 * Shows HTML text that arrives over EventBus with code CM_EVERYDAY_WANZHENG in a TextView. The
 * text is held in a static field of this class, separate from the one in
 * ChinesePoetryWebChengYuFragment, so a rebuilt view shows the last text received. onViewCreated
 * draws the stored text, and the event handler stores new text and redraws it. The fragment
 * registers in onCreateView and unregisters in onDestroyView before unbinding.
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
import com.sylelin.cloudlearn.beans.eventmessagebean.ChineseCMEveryDayEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChinesePoetryWebWanZhengFragment extends Fragment {
    @BindView(R.id.web_comment_poetry)
    TextView webCommentPoetry;
    Unbinder unbinder;
    /**
     * Static: shared by all instances of this class and kept after the view is destroyed.
     */
    private static String content;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_chinese_poetry_comment,container,false);
        // Registration ends in onDestroyView before unbind, so events only come while the TextView
        // is bound.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChineseCMEveryDayEventMessage cmEveryDayEventMessage) {
        // This stores the text and shows it in the TextView right away.
        if (cmEveryDayEventMessage.getEventCode() == EventBusCode.CM_EVERYDAY_WANZHENG) {
            // Stored first, so the text survives into the next view if this one is destroyed.
            content = cmEveryDayEventMessage.getContent();
            initView();
        }

    }
    private void initView() {
        // A null content, before any event, becomes "", so the TextView starts empty.
        webCommentPoetry.setText(Html.fromHtml(content == null ? "" : content));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come before unbind; otherwise an event could reach initView with a cleared field.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
