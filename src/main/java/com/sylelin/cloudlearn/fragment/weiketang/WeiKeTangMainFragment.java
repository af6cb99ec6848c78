/*
 * Shows a paged list from the server, filtered by subject, grade and module and sorted through
 * three tabs (wktZonghe, wktRedu, wktHaoping). All query state lives in the inherited pageFiled
 * map. Event messages set "subject", "grade" and "model", and the tab listeners set "type" and
 * "asc". Each change resets "page" to 0 before loadData(true) fetches through the host activity's
 * Retrofit service and passes the rows to onLoadSuccess. onCheckedChanged loads the wktZonghe tab
 * and resets the arrow icons, while onClick toggles direction and loads for the other two tabs.
 */
package com.sylelin.cloudlearn.fragment.weiketang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.WeiKeTangActivity;
import com.sylelin.cloudlearn.activity.select_lesson.WeiKeTangDataActivity;
import com.sylelin.cloudlearn.adapter.WKTListAdapter;
import com.sylelin.cloudlearn.apis.WeiKeTangApiService;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.WKTKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.HotLearnPlantBeanStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host activity must be a WeiKeTangActivity, because loadData and onChildItemClick cast
 * getActivity() to it.
 */
public class WeiKeTangMainFragment extends BaseListFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.wkt_zonghe)
    RadioButton wktZonghe;
    @BindView(R.id.wkt_redu)
    RadioButton wktRedu;
    /**
     * Arrow icon for the wktRedu tab: rank when that tab is inactive, rank_down after a "desc"
     * load, rank_top after an "asc" load.
     */
    @BindView(R.id.wkt_pric_img)
    ImageView wktPricImg;
    /**
     * Wraps the wktRedu tab; tapping either this layout or the button runs the same branch in
     * onClick.
     */
    @BindView(R.id.rl_wkt_redu)
    RelativeLayout rlGiftRedu;
    @BindView(R.id.wkt_pric_img_haoping)
    ImageView wktPricImgHaoping;
    @BindView(R.id.rl_wkt_haoping)
    RelativeLayout rlWktHaoping;
    @BindView(R.id.wkt_haoping)
    RadioButton wktHaoping;
    @BindView(R.id.rg_order)
    RadioGroup rgOrder;

    /**
     * Direction for the next wktRedu tap: false means the next tap sends "desc". Choosing
     * wktZonghe resets only the icon, not this flag, so the direction carries on from where it was
     * left.
     */
    private boolean pricPaixu = false;
    /**
     * Same toggle as pricPaixu, for the wktHaoping tab and its icon.
     */
    private boolean goodPaixu = false;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so each created view registers exactly once.
        EventBus.getDefault().register(this);

        // Starts with an empty list; rows arrive later through onLoadSuccess.
        setAdapter();

        View view = inflater.inflate(R.layout.fragment_wei_ke_tang_main, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        setListener();
    }

    /**
     * 选择科目与年级
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WKTKeMuSelectEventMessage eventMessage) {
        // The same message type also carries WKT_KM_SELECT_PW for the select panel, which this
        // handler ignores.
        if (eventMessage.getEventCode() == EventBusCode.WKT_KM_SELECT_ID) {
            // An empty subject or "0" means no subject filter, so the key is removed rather than
            // sent.
            if (!TextUtils.isEmpty(eventMessage.getSubjectId()) && !"0".equals(eventMessage.getSubjectId())) {//判断科目
                pageFiled.put("subject", eventMessage.getSubjectId());
            } else {
                pageFiled.remove("subject");
            }
            if (!TextUtils.isEmpty(eventMessage.getGradeId())) {//判断年级
                pageFiled.put("grade", eventMessage.getGradeId());
            } else {
                pageFiled.remove("grade");
            }

            if (!TextUtils.isEmpty(eventMessage.getModels())) {//判断模块
                pageFiled.put("model", eventMessage.getModels());
            } else {
                pageFiled.remove("model");
            }

            // Only the filter keys and page change; "type" and "asc" stay, so the current sort
            // order is kept for the new filter.
            pageFiled.put("page", 0);
            loadData(true);
        }

    }

    private void initView() {

    }

    private void setListener() {
        wktZonghe.setOnCheckedChangeListener(this);
        wktRedu.setOnCheckedChangeListener(this);
        wktHaoping.setOnCheckedChangeListener(this);
        wktRedu.setOnClickListener(this);
        wktZonghe.setOnClickListener(this);
        wktHaoping.setOnClickListener(this);
        rlGiftRedu.setOnClickListener(this);
        rlWktHaoping.setOnClickListener(this);
        // Checking wktZonghe fires onCheckedChanged, which puts type 0 and performs the first
        // load. It must come after the listeners are attached, or no initial request is made.
        wktZonghe.setChecked(true);
    }

    @Override
    public void loadData(final boolean refresh) {
        ((WeiKeTangActivity) getActivity()).getAppComponent().getRetrofit().create(WeiKeTangApiService.class)
                .getWKTList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HotLearnPlantBeanStructure>(getActivity(), false) {


                    @Override
                    public void onSuccess(HotLearnPlantBeanStructure structure) {
                        // On an unsuccessful response nothing is passed on and the list keeps its
                        // rows.
                        if (structure.getSuccess()) {
                            // Both counters take this response's row count, e.g. 20 rows gives
                            // records 20 and total 20.
                            records = structure.getRows().size();
                            total = structure.getRows().size();
                            onLoadSuccess(structure.getRows(), refresh, records);
                        }
                    }
                });

    }

    @Override
    public void onChildItemClick(Object o) {
        // Items must be HotLearnPlantBean; their id goes to the detail screen under the extra
        // "id".
        HotLearnPlantBean plantBean = (HotLearnPlantBean) o;
        Intent intent = new Intent(getActivity(), WeiKeTangDataActivity.class);
        intent.putExtra("id", plantBean.getId());
        startActivity(intent);
        ((WeiKeTangActivity) getActivity()).setActivityInAnim();

    }

    @Override
    public void setAdapter() {
        adapter = new WKTListAdapter(getActivity(), new ArrayList(), 0, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wkt_zonghe:
                // hide() unchecks the tab, so setChecked(true) changes state and fires
                // onCheckedChanged, which reloads with type 0. Tapping an already active wktZonghe
                // therefore still reloads.
                hide();
                wktZonghe.setChecked(true);
                break;
            case R.id.rl_wkt_redu:
                hide();
                // This fires onCheckedChanged, which resets page and the wktHaoping arrow; the
                // code below then sets type 1 and the direction before loading. Example: the first
                // tap sends "desc" with rank_down, the second sends "asc" with rank_top.
                wktRedu.setChecked(true);
                pageFiled.put("page", 0);
                pageFiled.put("type", 1);
                if (!pricPaixu) {
                    pageFiled.put("asc", "desc");
                    loadData(true);
                    wktPricImg.setImageResource(R.mipmap.rank_down);
                    pricPaixu = true;
                } else {
                    pageFiled.put("asc", "asc");
                    loadData(true);
                    wktPricImg.setImageResource(R.mipmap.rank_top);
                    pricPaixu = false;
                }
                break;
            // Same steps as rl_wkt_redu, so the button and its wrapper behave identically.
            case R.id.wkt_redu:
                hide();
                wktRedu.setChecked(true);
                pageFiled.put("page", 0);
                pageFiled.put("type", 1);

                if (!pricPaixu) {
                    pageFiled.put("asc", "desc");
                    loadData(true);
                    wktPricImg.setImageResource(R.mipmap.rank_down);
                    pricPaixu = true;
                } else {
                    pageFiled.put("asc", "asc");
                    loadData(true);
                    wktPricImg.setImageResource(R.mipmap.rank_top);
                    pricPaixu = false;
                }
                break;
            // Like the wktRedu branch, but with type 2, goodPaixu and the wktHaoping arrow.
            case R.id.rl_wkt_haoping:
                hide();
                wktHaoping.setChecked(true);

                pageFiled.put("page", 0);
                pageFiled.put("type", 2);

                if (!goodPaixu) {
                    pageFiled.put("asc", "desc");
                    loadData(true);
                    wktPricImgHaoping.setImageResource(R.mipmap.rank_down);
                    goodPaixu = true;
                } else {
                    pageFiled.put("asc", "asc");
                    loadData(true);
                    wktPricImgHaoping.setImageResource(R.mipmap.rank_top);
                    goodPaixu = false;
                }

                break;
            case R.id.wkt_haoping:
                hide();
                wktHaoping.setChecked(true);

                pageFiled.put("page", 0);
                pageFiled.put("type", 2);

                if (!goodPaixu) {
                    pageFiled.put("asc", "desc");
                    loadData(true);
                    wktPricImgHaoping.setImageResource(R.mipmap.rank_down);
                    goodPaixu = true;
                } else {
                    pageFiled.put("asc", "asc");
                    loadData(true);
                    wktPricImgHaoping.setImageResource(R.mipmap.rank_top);
                    goodPaixu = false;
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored; hide() produces one for every tab that was checked.
        if (isChecked) {
            pageFiled.put("page", 0);
            hide();
            // Only the wktZonghe case loads here. For wktRedu and wktHaoping the load happens in
            // onClick once type and asc are set, and this only resets the other tab's arrow.
            switch (buttonView.getId()) {
                case R.id.wkt_zonghe:
                    wktZonghe.setChecked(true);
                    pageFiled.put("type", 0);
                    loadData(true);
                    // Both arrows go back to the neutral icon because neither directional sort is
                    // active.
                    wktPricImg.setImageResource(R.mipmap.rank);
                    wktPricImgHaoping.setImageResource(R.mipmap.rank);
                    break;
                case R.id.wkt_redu:
                    wktRedu.setChecked(true);
                    wktPricImgHaoping.setImageResource(R.mipmap.rank);
                    break;
                case R.id.wkt_haoping:
                    wktPricImg.setImageResource(R.mipmap.rank);
                    wktHaoping.setChecked(true);
                    break;
            }
        }
    }

    /**
     * The tabs are checked by hand rather than through rgOrder. Clearing all three first leaves
     * exactly one checked once the caller checks its tab again.
     */
    private void hide() {
        wktZonghe.setChecked(false);
        wktRedu.setChecked(false);
        wktHaoping.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; unregistering afterwards stops events from reaching a
        // fragment whose views are gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
