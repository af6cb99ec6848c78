/*
 * Shows a list of groups for daily character practice. Each time the fragment resumes, it asks
 * LessonApiService for the rows under the "courseId" and "id" arguments. It then builds a
 * CommonAdapter that fills each row with a picture, the group name, and the known and unknown
 * counts. Tapping a row, or the unknown counter, opens ChineseCMChineseEvearydayActivity with the
 * group id and a type flag. The host must be ChineseCMChineseEvearydayListActivity, which supplies
 * the Retrofit instance, the login handling and the enter animation, and the single subscription
 * field ties the request to the view's lifetime.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseEvearydayActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseEvearydayListActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianList;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTianTianLianListStructure;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//汉字天天练－list
public class ChineseCMChineseEvearydayListFragment extends Fragment {

    /**
     * Rebuilt on every successful load; the row click listener reads items back from it by
     * position.
     */
    private CommonAdapter<ChineseHanZiTianTianLianList> chineseHanZiTianTianLianListCommonAdapter;
    /**
     * Holds the latest request so it can be cancelled before a new one starts or when the view
     * goes away.
     */
    private Subscription subscription;
    Unbinder unbinder;
    @BindView(R.id.lv_chinese_everyday)
    ListView lvChineseEveryday;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmchinese_evearyday_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A clickable root consumes touches, so taps on empty areas of this fragment do not fall
        // through to views beneath it.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume, not once, so coming back to this fragment fetches the list
        // and its counts again.
        initView();
    }

    private void initView() {
        Bundle arguments = getArguments();
        // Arguments must be set with both keys before the fragment resumes; a null bundle throws
        // here.
        final String id = arguments.getString("id");
        String courseId = arguments.getString("courseId");

        LessonApiService lessonApiService = ((ChineseCMChineseEvearydayListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class);
        // Cancelling the previous request keeps an older response from replacing the list after a
        // newer request has started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = lessonApiService.getHanZiTianTianLianListChild(courseId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiTianTianLianListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseHanZiTianTianLianListStructure chineseHanZiTianTianLianListStructure) {
                        if (chineseHanZiTianTianLianListStructure.getSuccess()) {
                            loadData(chineseHanZiTianTianLianListStructure.getRows());
                        } else {
                            // Error code 1 hands the response's kill value to the activity's
                            // noLogin; any other failure leaves the list as it was.
                            if (chineseHanZiTianTianLianListStructure.getErrorCode() == 1) {
                                ((ChineseCMChineseEvearydayListActivity) getActivity()).noLogin(chineseHanZiTianTianLianListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<ChineseHanZiTianTianLianList> chineseHanZiTianTianLianLists) {
        chineseHanZiTianTianLianListCommonAdapter
                = new CommonAdapter<ChineseHanZiTianTianLianList>(getActivity(), chineseHanZiTianTianLianLists, R.layout.list_item_chinese_everyday) {
            @Override
            protected void bindView(final int position, BaseViewHolder viewHolder, final ChineseHanZiTianTianLianList item) {
                ImageView imgView = viewHolder.getView(R.id.iv_chinese_everyday_img);
                GlideUtils.loadImage(getActivity(), item.getPicture(), imgView);
                viewHolder.setText(R.id.tv_chinese_everyday_name, "汉字天天练（" + item.getName() + "）");
                viewHolder.setText(R.id.tv_chinese_everyday_false, "不认识（" + (item.getUnknow_number()) + "）");
                viewHolder.setText(R.id.tv_chinese_everyday_true, "认识（" + item.getKnow_number() + "）");

                TextView tvName = viewHolder.getView(R.id.tv_chinese_everyday_false);
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the practice screen with type "no" only when the group has at
                        // least one unknown character; with a count of 0 it shows a toast instead.
                        if (item.getUnknow_number() > 0) {
                            Intent intent = new Intent(getActivity(), ChineseCMChineseEvearydayActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("type", "no");
                            intent.putExtra("child", "yes");
                            startActivity(intent);
                            ((ChineseCMChineseEvearydayListActivity) getActivity()).setActivityInAnim();
                        } else {
                            Toast.makeText(getActivity(), "本组中没有不认识的汉字~~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        lvChineseEveryday.setAdapter(chineseHanZiTianTianLianListCommonAdapter);
        lvChineseEveryday.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap opens the same screen with type "yes", while the unknown counter
                // passes "no"; both send child "yes".
                ChineseHanZiTianTianLianList tianTianLian = chineseHanZiTianTianLianListCommonAdapter.getItem(position);

                Intent intent = new Intent(getActivity(), ChineseCMChineseEvearydayActivity.class);
                intent.putExtra("id", tianTianLian.getId());
                intent.putExtra("type", "yes");
                intent.putExtra("child", "yes");
                startActivity(intent);
                ((ChineseCMChineseEvearydayListActivity) getActivity()).setActivityInAnim();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding stops a late response from calling loadData after
        // lvChineseEveryday has been nulled.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
