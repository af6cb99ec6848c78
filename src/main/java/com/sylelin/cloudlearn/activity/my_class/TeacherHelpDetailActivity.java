/*
 * Shows one teacher help request: the question header with its solved state, a list of answers
 * under it, and buttons to leave, edit or reply. onCreate inflates the layout, binds the view
 * fields, injects the Retrofit and Context fields through a component built on the app component,
 * then fills the screen in initView and wires taps in setListener. The question record and the
 * answer list are built in code inside initView. The reply dialog is opened from onClick, and
 * editCancelComplete implements that dialog's TeacherHelpSendListener callback.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.HelpTeacherDetail;
import com.sylelin.cloudlearn.beans.structure.HelpTeacherDetailStructure;
import com.sylelin.cloudlearn.component.DaggerTeacherHelpDetailComponent;
import com.sylelin.cloudlearn.component.TeacherHelpDetailComponent;
import com.sylelin.cloudlearn.fragment.my_class.TeacherHelpDialogFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class TeacherHelpDetailActivity extends BaseActivity implements View.OnClickListener, TeacherHelpDialogFragment.TeacherHelpSendListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.help_teacher_detail_edit_iv)
    ImageView helpTeacherDetailEditIv;
    @BindView(R.id.teacher_help_ask_title_tv)
    TextView teacherHelpAskTitleTv;
    @BindView(R.id.teacher_help_ask_head_iv)
    ImageView teacherHelpAskHeadIv;
    @BindView(R.id.teacher_help_ask_username_tv)
    TextView teacherHelpAskUsernameTv;
    @BindView(R.id.teacher_help_ask_date_tv)
    TextView teacherHelpAskDateTv;
    @BindView(R.id.teacher_help_answer_icon_iv)
    ImageView teacherHelpAnswerIconIv;
    @BindView(R.id.teacher_help_ask_content_tv)
    TextView teacherHelpAskContentTv;
    @BindView(R.id.help_teacher_is_solve_iv)
    ImageView helpTeacherIsSolveIv;
    @BindView(R.id.help_teacher_is_solve_tv)
    TextView helpTeacherIsSolveTv;
    @BindView(R.id.tv_teacher_help_detail_comment)
    LinearLayout tvTeacherHelpDetailComment;
    @BindView(R.id.help_teacher_edit)
    TextView helpTeacherEdit;
    @BindView(R.id.lv_teacher_help_detail)
    ListView lvTeacherHelpDetail;
    /**
     * Adapter for the answer list, created once in initView over a list that is not changed
     * afterwards.
     */
    private CommonAdapter<HelpTeacherDetail> commonAdapter;
    /**
     * Set by component.inject in onCreate; the injected Retrofit is not read anywhere in this
     * class.
     */
    @Inject
    Retrofit injectedRetrofit;
    @Inject
    Context injectedContext;
    /**
     * Kept as a field after injection, though only onCreate uses it.
     */
    TeacherHelpDetailComponent component;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding looks up every
        // view id in it and fails on any missing one.
        setContentView(R.layout.activity_teacher_help_detail);
        ButterKnife.bind(this);
        // Injection runs before initView, so injectedContext is already set when the adapter binds
        // rows and loads head images.
        component = DaggerTeacherHelpDetailComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        // Below API 19 the title spacer view is removed from the layout; from API 19 on it keeps
        // its layout visibility.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and plays the exit animation here; the method returns false
        // for every key and does not call the superclass handler.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The question record and its single answer are filled with fixed values here; the
        // question's title, user name, date and content are set on the record but not copied into
        // the header text views.
        HelpTeacherDetailStructure helpTeacherDetail = new HelpTeacherDetailStructure();
        helpTeacherDetail.setQuestionName("如何快速机会");
        helpTeacherDetail.setCreated("2017-9-1");
        helpTeacherDetail.setQuestionUserName("张三");
        helpTeacherDetail.setQuestionContent("如何快速机会？？？？？？？？？");
        helpTeacherDetail.setStatus("true");
        List<HelpTeacherDetail> helpTeacherDetailList = new ArrayList<>();
        HelpTeacherDetail hea = new HelpTeacherDetail();
        hea.setContent("你就按我说的学 没问题的孩子！");
        hea.setTime("2017-9-1");
        hea.setUserName("王五");
        hea.setYxClassQuestion("快速记忆单词的方法");
        helpTeacherDetailList.add(hea);
        // Only the exact strings "true" and "false" change the header: "true" shows the answer
        // icon with the checked image and accent colour, "false" hides it with the unchecked
        // image. Null or any other value leaves the layout defaults.
        if (helpTeacherDetail.getStatus() != null && helpTeacherDetail.getStatus().equals("true")) {
            teacherHelpAnswerIconIv.setVisibility(View.VISIBLE);
            helpTeacherIsSolveIv.setImageResource(R.mipmap.help_teacher_checked);
            helpTeacherIsSolveTv.setTextColor(this.getResources().getColor(R.color.colorAccent));
        } else if (helpTeacherDetail.getStatus() != null && helpTeacherDetail.getStatus().equals("false")) {
            teacherHelpAnswerIconIv.setVisibility(View.GONE);
            helpTeacherIsSolveIv.setImageResource(R.mipmap.help_teacher_unchecked);
            helpTeacherIsSolveTv.setTextColor(this.getResources().getColor(R.color.giftcontenttext));
        }
        // Each row is inflated from list_item_teacher_help_detail and filled by bindView below
        // from one HelpTeacherDetail.
        commonAdapter = new CommonAdapter<HelpTeacherDetail>(this, helpTeacherDetailList, R.layout.list_item_teacher_help_detail) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, HelpTeacherDetail item) {
                holder.setText(R.id.teacher_help_answer_title_tv, item.getYxClassQuestion());
                // The head image is loaded only for a non-null, non-empty picture URL; otherwise
                // the ImageView is left as it is.
                if (item.getUserPicture() != null && !item.getUserPicture().equals("")) {
                    ImageView headPortraitIv = (ImageView) holder.getView(R.id.teacher_help_answer_head_iv);
                    GlideUtils.loadImage(injectedContext, item.getUserPicture(), headPortraitIv);
                }
                holder.setText(R.id.teacher_help_answer_username_tv, item.getUserName());
                holder.setText(R.id.teacher_help_answer_date_tv, item.getTime());
                holder.setText(R.id.teacher_help_answer_content_tv, item.getContent());
            }
        };
        lvTeacherHelpDetail.setAdapter(commonAdapter);
    }

    private void setListener() {
        // All four views share this activity as their listener, so onClick tells them apart by
        // view id.
        back.setOnClickListener(this);
        helpTeacherDetailEditIv.setOnClickListener(this);
        helpTeacherEdit.setOnClickListener(this);
        tvTeacherHelpDetailComment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any id without a case, such as the comment row, does nothing here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.help_teacher_detail_edit_iv:
                // Editing opens TeacherHelpEditActivity with no extras, then plays the enter
                // animation.
                startActivity(new Intent(this, TeacherHelpEditActivity.class));
                setActivityInAnim();
                break;
            case R.id.help_teacher_edit:
                TeacherHelpDialogFragment teacherHelpDialogFragment = new TeacherHelpDialogFragment();
                Bundle bundle=new Bundle();
                // The dialog gets its mode only from the "type" string argument, and it is shown
                // without a fragment tag.
                bundle.putString("type","qiuzhulaoshi");
                teacherHelpDialogFragment.setArguments(bundle);
                teacherHelpDialogFragment.show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void editCancelComplete(String type) {
        // Only a type of exactly "send" shows a short toast; null or any other type is ignored.
        if (type != null && type.equals("send")) {
            Toast.makeText(injectedContext, "ahhaah ", Toast.LENGTH_SHORT).show();
        }
    }
}
