package com.sylelin.cloudlearn.activity.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.ceshi.CeShiMainActivity;
import com.sylelin.cloudlearn.activity.im.ImActivity;
import com.sylelin.cloudlearn.activity.select_lesson.XueXiJiHuaPingJiaActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassWorkBean;
import com.sylelin.cloudlearn.beans.WoDeBanJiData;
import com.sylelin.cloudlearn.beans.structure.ClassWordListStructure;
import com.sylelin.cloudlearn.beans.structure.WoDeBanJiDataStructure;
import com.sylelin.cloudlearn.common.view.ScrollTextView;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.fragment.xuexijihua.StudyPlantPopwindow;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BanJiDataActivity extends BaseActivity implements View.OnClickListener, UMShareListener, StudyDetailShareDialogFragment.StudyDetailShareListener {

    @BindView(R.id.iv_wdbj_back)
    ImageView ivWdbjBack;
    @BindView(R.id.iv_wdbj_more)
    ImageView ivWdbjMore;
    @BindView(R.id.tv_srl_days)
    ScrollTextView tvSrlDays;
    @BindView(R.id.tv_leijixuexi_day_num)
    TextView tvLeijixuexiDayNum;
    @BindView(R.id.tv_my_class_zuoye)
    TextView tvMyClassZuoye;
    @BindView(R.id.tv_my_class_banjigonggao)
    TextView tvMyClassBanjigonggao;
    @BindView(R.id.tv_my_class_tongxuedongtai)
    TextView tvMyClassTongxuedongtai;
    @BindView(R.id.tv_my_class_xuexifenxiang)
    TextView tvMyClassXuexifenxiang;
    @BindView(R.id.lv_dangqianzuoye)
    ListView lvDangqianzuoye;
    @BindView(R.id.tv_main_pingjia)
    TextView tvMainPingjia;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.fab_im)
    FloatingActionButton fabIm;
    /**
     * Recreated on every initView call, so each restart replaces the popup that the more icon
     * shows.
     */
    private StudyPlantPopwindow studyPlantPopwindow;
    /**
     * Rating state from the class data, where 0 means not rated yet. It stays 0 until the first
     * response arrives, so tapping rate early opens the rating screen.
     */
    private int flagEvaluate;
    /**
     * Class id from the "id" extra; it keys both requests and is passed on to the sub-screens.
     */
    private String mId;
    /**
     * Only the notice screen uses this, and it stays null until the class data has loaded.
     */
    private String mClassName;
    private CommonAdapter<ClassWorkBean> commonAdapter;
    /**
     * Query for the homework list. The same four keys are overwritten on each initView, so the map
     * does not grow across restarts.
     */
    public Map<String, Object> pageFiled = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_ji_data);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Reloads everything when the user comes back, for example from the rating screen, so the
     * label can switch to the rated text without recreating the activity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        studyPlantPopwindow = new StudyPlantPopwindow(context, false, this);

        // Both calls run on IO threads and report on the main thread. Their responses may arrive
        // in either order, since neither depends on the other.
        retrofit
                .create(ClassApiService.class)
                .getBanJiData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WoDeBanJiDataStructure>(this, false) {
                    @Override
                    public void onSuccess(WoDeBanJiDataStructure data) {
                        if (data.getSuccess()) {
                            loadData(data.getRows());

                        } else if(data.getErrorCode()==1){
                            noLogin(data.getKill());
                        }
                    }
                });
        pageFiled.put("page",0);
        pageFiled.put("limit",10);
        pageFiled.put("classId",mId);
        pageFiled.put("status","TODO");
        retrofit
                .create(ClassApiService.class)
                .getClassWorkList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassWordListStructure>(this, false) {
                    @Override
                    public void onSuccess(ClassWordListStructure data) {
                        if (data.getSuccess()) {
                            // Both branches rebuild the adapter, so a refresh that returns no rows
                            // also replaces the previous rows; only the empty label differs.
                            if(data.getRows()!= null && data.getRows().size()>0) {
                                tvNoData.setVisibility(View.GONE);
                                loadList(data.getRows());
                            }else{
                                tvNoData.setVisibility(View.VISIBLE);
                                loadList(data.getRows());
                            }

                        } else if(data.getErrorCode()==1){
                            noLogin(data.getKill());
                        }
                    }
                });
    }

    private void loadData(WoDeBanJiData rows) {
        // Adding "" turns the value into text, and the same count fills both the scrolling view
        // and the cumulative-days view.
        tvSrlDays.setText(rows.getStudyDay() + "");
        tvLeijixuexiDayNum.setText(rows.getStudyDay() + "");
         flagEvaluate = rows.getFlagEva();
        mClassName = rows.getName();
        // For example, flagEva 0 shows "评价" (rate), while 1 or any other value shows "已评价"
        // (rated).
        if (flagEvaluate == 0) {
            tvMainPingjia.setText("评价");
        } else {
            tvMainPingjia.setText("已评价");

        }
    }

    private void loadList(List<ClassWorkBean> rows) {
        commonAdapter = new CommonAdapter<ClassWorkBean>(this,rows,R.layout.class_operation_item) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ClassWorkBean bean) {
                holder.setText(R.id.class_operation_class_name,bean.getName());
                holder.setText(R.id.class_operation_item_time,bean.getTime());
                holder.setText(R.id.chakanjiexi,"开始做题");
                holder.setText(R.id.tv_zuoye_state,"未完成");
                holder.setTextColor(R.id.tv_zuoye_state,getResources().getColor(R.color.myred));
            }
        };
        lvDangqianzuoye.setAdapter(commonAdapter);
        // The listener reads from commonAdapter, which the latest loadList replaced, so positions
        // match the rows now on screen. A tap opens CeShiMainActivity with type "zuoye" and the
        // homework's id.
        lvDangqianzuoye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassWorkBean item = commonAdapter.getItem(position);
                Intent intent = new Intent(BanJiDataActivity.this, CeShiMainActivity.class);
                intent.putExtra("type","zuoye");
                intent.putExtra("id",item.getId());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        ivWdbjBack.setOnClickListener(this);
        ivWdbjMore.setOnClickListener(this);
        tvMainPingjia.setOnClickListener(this);
        tvMyClassZuoye.setOnClickListener(this);
        tvMyClassBanjigonggao.setOnClickListener(this);
        tvMyClassTongxuedongtai.setOnClickListener(this);
        tvMyClassXuexifenxiang.setOnClickListener(this);
        fabIm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // intent is declared once and assigned in each case that navigates; the other cases leave
        // it unused.
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_wdbj_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_wdbj_more:
                // The popup drops down anchored below the more icon.
                studyPlantPopwindow.showAsDropDown(ivWdbjMore);
                break;
            // This id is not registered in setListener; the popup is built with this activity as
            // its third argument.
            case R.id.popwindow_myFenXiang:
                share();//分享
                break;
            // Same logic as tv_main_pingjia. When flagEvaluate is 0 it opens the rating screen
            // with type "BanJi"; otherwise it shows a toast that the class is already rated. In
            // either case the popup is then dismissed if it is showing.
            case R.id.popwindow_PingJia:
                if (flagEvaluate == 0) {
                    intent = new Intent(BanJiDataActivity.this, XueXiJiHuaPingJiaActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", "BanJi");
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    Toast.makeText(context, "您已评价过该班级", Toast.LENGTH_SHORT).show();
                }
                if (studyPlantPopwindow != null && studyPlantPopwindow.isShowing()) {
                    studyPlantPopwindow.dismiss();
                }
                break;
            // Header rate button. The null and isShowing check lets the dismiss step run without
            // effect when the popup is not open.
            case R.id.tv_main_pingjia:
                if (flagEvaluate == 0) {
                    intent = new Intent(BanJiDataActivity.this, XueXiJiHuaPingJiaActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", "BanJi");
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    Toast.makeText(context, "您已评价过该班级", Toast.LENGTH_SHORT).show();
                }
                if (studyPlantPopwindow != null && studyPlantPopwindow.isShowing()) {
                    studyPlantPopwindow.dismiss();
                }
                break;
            case R.id.tv_my_class_zuoye:
                intent = new Intent(BanJiDataActivity.this, ZuoYeMainActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.tv_my_class_banjigonggao:
                // The notice screen takes the class id under "classId" and the class name under
                // "mclName", unlike the other screens, which get "id".
                intent = new Intent(BanJiDataActivity.this, BanJiNoticeActivity.class);
                intent.putExtra("mclName", mClassName);
                intent.putExtra("classId", mId);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.tv_my_class_tongxuedongtai:
                intent = new Intent(BanJiDataActivity.this, BanJiTongXueDongTaiActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.tv_my_class_xuexifenxiang:
                intent = new Intent(BanJiDataActivity.this, BanJiFenXiangActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                setActivityInAnim();

                break;

            case R.id.fab_im:
                // The chat screen is started without the class id.
                startActivity(new Intent(this,ImActivity.class));
                setActivityInAnim();
                break;
        }

    }

    /**
     * Shows the share dialog; the chosen target comes back through studydetailsharelistener.
     */
    private void share() {
        StudyDetailShareDialogFragment studyDetailShareDialogFragment = new StudyDetailShareDialogFragment();
        studyDetailShareDialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void studydetailsharelistener(String type) {
        // The shared link is BASE_URL plus "code/code.html", with a fixed title, thumbnail and
        // description.
        UMWeb web = new UMWeb(Constant.BASE_URL+"code/code.html");
        UMImage image = new UMImage(context, R.mipmap.share_df);//资源文件
        web.setTitle("邀请你来云学社一起学习");//标题
        web.setThumb(image);  //缩略
        web.setDescription("云学社致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈");//描述
        // Only "shareweixin" and "sharepengyouquan" actually share, to WeChat chat and WeChat
        // Moments. "shareweibo" and "sharekongjian" only show a toast, and null or any other type
        // does nothing.
        if (type != null && type.equals("shareweixin")) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(this)
                    .share();
        } else if (type != null && type.equals("sharepengyouquan")) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(this)
                    .share();
        } else if (type != null && type.equals("shareweibo")) {
            Toast.makeText(this, "weibo", Toast.LENGTH_SHORT).show();
        } else if (type != null && type.equals("sharekongjian")) {
            Toast.makeText(this, "kongjian", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The start of a share gives no feedback; the other three callbacks show a toast for success,
     * for failure with the throwable's message, or for cancellation.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this, "您取消了分享", Toast.LENGTH_LONG).show();
    }
}
