/*
 * Lists the children bound to the signed-in account and shows this account's own binding code.
 * initView starts two independent requests on the io scheduler, and each result is handled on the
 * main thread, where it touches only its own views. Each list row can open XueQingBaoGaoActivity
 * for that child's user id, or unbind the child after a confirmation dialog. A successful unbind
 * and onRestart both call initView again, so the list and the code are fetched afresh. The
 * tv_bind_code link opens BindMainActivity, and errorCode 1 from any request is passed to noLogin
 * together with the response's kill value.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.self_learning_report.XueQingBaoGaoActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.BindChildren;
import com.sylelin.cloudlearn.beans.structure.BindChildrenStructure;
import com.sylelin.cloudlearn.beans.structure.MyBindNumStrucure;
import com.sylelin.cloudlearn.fragment.self.DeleteLikeTeacherDialogFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindChildeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_my_bind_code)
    TextView tvMyBindCode;
    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;
    @BindView(R.id.lv_my_bind_child)
    ListView lvMyBindChild;
    /**
     * Rebuilt from scratch on every load rather than updated in place, so each refresh swaps in a
     * new adapter with the latest rows.
     */
    private CommonAdapter<BindChildren> childrenCommonAdapter;

    /**
     * This label is shown only while the account's code is still unused; it is hidden once the
     * status reports the code as bound.
     */
    @BindView(R.id.my_bind_code)
    TextView myBindCode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_childe);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * onRestart runs when the activity comes back from being stopped, for example after
     * BindMainActivity finishes. Reloading here makes a newly bound child appear without a manual
     * refresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();

    }

    private void initView() {
        // The two requests are not ordered relative to each other, and either may complete first.
        // They are safe to run in parallel only because each callback writes to separate views.
        retrofit.create(SelfApiService.class)
                .getMyBindChildren()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BindChildrenStructure>(this, false) {
                    @Override
                    public void onSuccess(BindChildrenStructure bindChildrenStructure) {
                        // A failed response whose errorCode is anything other than 1 changes
                        // nothing, so the list stays as it was.
                        if (bindChildrenStructure.getSuccess()) {
                            loadData(bindChildrenStructure.getRows());
                        } else if (bindChildrenStructure.getErrorCode() == 1) {
                            noLogin(bindChildrenStructure.getKill());
                        }
                    }
                });
        retrofit.create(SelfApiService.class)
                .MyBindNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyBindNumStrucure>(this, false) {
                    @Override
                    public void onSuccess(MyBindNumStrucure myBindNumStrucure) {
                        if (myBindNumStrucure.getSuccess()) {
                            // Status 1 replaces the code with a fixed "already bound" label and
                            // hides myBindCode. Any other status shows getBindingNo and makes
                            // myBindCode visible again, so repeated reloads can flip between the
                            // two states.
                            if (1 == myBindNumStrucure.getStatus()) {
                                tvMyBindCode.setText("已被绑定");
                                myBindCode.setVisibility(View.GONE);
                            } else {
                                tvMyBindCode.setText(myBindNumStrucure.getBindingNo());
                                myBindCode.setVisibility(View.VISIBLE);
                            }
                        } else if (myBindNumStrucure.getErrorCode() == 1) {
                            noLogin(myBindNumStrucure.getKill());
                        }
                    }
                });
    }


    private void loadData(List<BindChildren> bindCildList) {
        // Each row shows the child's name and a circular avatar loaded through GlideUtils, plus
        // two actions: a report link and an unbind link.
        childrenCommonAdapter = new CommonAdapter<BindChildren>(this, bindCildList, R.layout.list_item_bind_child) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, final BindChildren child) {
                holder.setText(R.id.tv_child_name, child.getName());
                ImageView iv_bind_child_icon = holder.getView(R.id.iv_bind_child_icon);
                GlideUtils.loadCircleImage(BindChildeActivity.this, child.getPicture(), iv_bind_child_icon, R.mipmap.self_icon);
                TextView tv_xueqing = holder.getView(R.id.tv_xueqing);
                TextView tv_unbind = holder.getView(R.id.tv_unbind);
                // Listeners are set on every bindView call because rows are reused; the final child
                // makes each click act on this row's child.
                tv_xueqing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BindChildeActivity.this, XueQingBaoGaoActivity.class);
                        intent.putExtra("id", child.getUserId());
                        startActivity(intent);
                        setActivityInAnim();
                    }
                });
                tv_unbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built for each tap. show() only schedules the fragment
                        // transaction, so setting the listener right after it still happens before
                        // the user can press anything.
                        final DeleteLikeTeacherDialogFragment deleteLikeTeacherDialogFragment = new DeleteLikeTeacherDialogFragment();
                        deleteLikeTeacherDialogFragment.setContent("您确定取消绑定该账号么？");
                        deleteLikeTeacherDialogFragment.show(getSupportFragmentManager(), null);
                        deleteLikeTeacherDialogFragment.setOnClickListener(new DeleteLikeTeacherDialogFragment.DeleteLikeTeacher() {
                            @Override
                            public void deleteLikeTeacher(String delete) {
                                // Only the exact string "delete" triggers the unbind. A null,
                                // empty or different value just lets the dialog close with no
                                // request.
                                if (!TextUtils.isEmpty(delete) && "delete".equals(delete)) {
                                    unBind(child.getUserId());
                                }
                            }
                        });

                    }
                });
            }
        };
        lvMyBindChild.setAdapter(childrenCommonAdapter);
    }



    /**
     * Receives the row's child user id from the confirmation callback. On success it shows a toast
     * and reruns initView, so both the list and the binding code are refreshed. A failure with
     * errorCode 1 goes to noLogin, and any other failure shows nothing.
     */
    private void unBind(String delete) {
        retrofit.create(SelfApiService.class)
                .unbindMyChildren(delete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            Toast.makeText(BindChildeActivity.this,"解绑成功~",Toast.LENGTH_SHORT).show();
                            initView();
                        }else if(baseBean.getErrorCode() == 1){
                                noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvBindCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both cases pair the navigation with the matching animation: finish is followed by the
        // exit animation, and startActivity by the enter animation.
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_bind_code:
                Intent intent = new Intent(this,BindMainActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;

        }
    }

}
