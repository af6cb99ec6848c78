/*
 * Shows a paged gift list in a RecyclerView with four sort tabs and a back-to-top button. Each tab
 * change resets the page to 0, writes an orderId into the shared pageFiled parameters and calls
 * loadData. loadData requests the list through the host activity's Retrofit service on an IO
 * thread and hands the rows to onLoadSuccess on the main thread. Every tab is wired as both a
 * click listener and a checked-change listener: checking a tab runs tabClick, while clicks
 * re-assert a single selection or flip the price direction. Views bound in onCreateView are
 * released in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_MainActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.LiPinDianActivity;
import com.sylelin.cloudlearn.adapter.RecyclerGiftShopAdapter;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.GiftShopping;
import com.sylelin.cloudlearn.beans.structure.GiftShoppingListStructure;
import com.sylelin.cloudlearn.common.view.GriftShoppingPopwindow;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：礼品店Fragment
 * */
public class GiftShopFragment extends BaseListFragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.fab_top)
    FloatingActionButton fabTop;
    @BindView(R.id.gift_zonghe)
    RadioButton giftZonghe;
    @BindView(R.id.gift_sales)
    RadioButton giftSales;
    @BindView(R.id.gift_pric)
    RadioButton giftPric;
    @BindView(R.id.gift_new)
    RadioButton giftNew;
    @BindView(R.id.radiogroup_gift)
    RadioGroup radiogroupGift;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.gift_pric_img)
    ImageView gift_pric_img;
    @BindView(R.id.rl_gift_pric)
    RelativeLayout RlgiftPric;

    private Intent intent;
    private View view;
    private GriftShoppingPopwindow sharPopwindow;
    /**
     * Direction of the next price sort. When false, the next price tap requests orderId 2 with the
     * rank_down icon; when true, orderId 1 with rank_top. It flips after each price request and
     * keeps its value while other tabs are used.
     */
    private boolean pricPaixu = false;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are null.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The root is inflated without attaching it to container and is kept in the view field as
       // well as returned.
       view = inflater.inflate (R.layout.fragment_gift_shop,container,false );
       unbinder= ButterKnife.bind (this,view);
        // The adapter is created right after binding and starts with an empty list; rows only
        // arrive later through loadData.
        setAdapter ();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharPopwindow = new GriftShoppingPopwindow (getActivity (), this);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking the first tab on each resume goes through onCheckedChanged into tabClick, which
        // resets page and orderId to 0 and reloads. If that tab is already checked, setChecked
        // reports no change and nothing reloads.
        giftZonghe.setChecked (true);
    }

    /**
     * Cleared at the end of the first loadData call, so that call sends no request; every later
     * call fetches.
     */
    boolean firstLoad=true;
    @Override
    public void loadData(final boolean refresh) {
        // The host activity must be a LiPinDianActivity, or this cast throws ClassCastException.
        // The request reads the current pageFiled, so callers set page and orderId before calling.
        if (!firstLoad){
          ((LiPinDianActivity) getActivity ()).getAppComponent ()
                  .getRetrofit ()
                  .create (GiftShoppingApiService.class)
                  .getList (pageFiled)
                  .subscribeOn (Schedulers.io ())
                  .observeOn (AndroidSchedulers.mainThread ())
                  .subscribe (new BaseSubscriber<GiftShoppingListStructure> (getActivity (),false) {
                      @Override
                      public void onSuccess(GiftShoppingListStructure giftShoppingListStructure) {
                          // Both total and records take giftTotal. errorCode 1 is passed to
                          // noLogin with the kill value, and any other unsuccessful response is
                          // not acted on here.
                          if (giftShoppingListStructure.getSuccess ()){
                              total=giftShoppingListStructure.getGiftTotal();
                              records=giftShoppingListStructure.getGiftTotal();
                              onLoadSuccess (giftShoppingListStructure.getGiftRows (),refresh,records);
                          }else if (giftShoppingListStructure.getErrorCode ()==1){
                              noLogin (giftShoppingListStructure.getKill ());
                          }
                      }
                  });
      }
        firstLoad=false;
    }

    @Override
    public void onChildItemClick(Object itemData) {
        // Taps that ButtonUtils reports as a fast double click are ignored, so a quick second tap
        // does not start a second detail activity.
        if(!ButtonUtils.isFastDoubleClick ()){
            // Adapter items must be GiftShopping objects, otherwise this cast throws; the id and
            // picture travel to the detail screen as the gift_id and pic extras.
            GiftShopping giftShopping = (GiftShopping) itemData;
            intent = new Intent (getActivity (), Gift_MainActivity.class);
            intent.putExtra ("gift_id", giftShopping.getId ());
            intent.putExtra ("pic",giftShopping.getPicture ());//详情页礼品图片
            startActivity (intent);
            setActivityInAnim ();
        }
    }
    @Override
    public void setAdapter() {
        // The adapter receives currentPage and this fragment along with its initially empty list.
        adapter = new RecyclerGiftShopAdapter (getActivity (),new ArrayList<GiftShopping>(),currentPage,this);
    }

    //监听
    private void setListener() {
        // Each tab gets a click listener and a checked-change listener, while the RlgiftPric row
        // gets only a click listener.
        fabTop.setOnClickListener (this);
        giftPric.setOnClickListener (this);
        giftZonghe.setOnClickListener (this);
        giftSales.setOnClickListener (this);
        giftNew.setOnClickListener (this);
        RlgiftPric.setOnClickListener (this);
        giftZonghe.setOnCheckedChangeListener (this);
        giftSales.setOnCheckedChangeListener (this);
        giftPric.setOnCheckedChangeListener (this);
        giftNew.setOnCheckedChangeListener (this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button shows once the estimated offset passes 500 pixels and hides at or
                // below it; for example, 650 shows it and 500 hides it.
                if (getScollYDistance()>500){
                    fabTop.setVisibility (View.VISIBLE);
                }else {
                    fabTop.setVisibility (View.GONE);
                }
            }
        });
    }

    //recyclerview的为知
    public int getScollYDistance() {
        // Assumes a LinearLayoutManager; any other layout manager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // An empty or not yet laid out list has no first visible view, so the offset is 0 and the
        // button stays hidden.
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        // Assumes every item above has the first visible item's height: position 3, height 200 and
        // top -50 give 3*200 + 50 = 650.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     *每个标签的点击事件
     *排序id 0 综合, 1、2 价格, 3 销量优先, 5 上新时间
     */
    private void tabClick(int id){
        // Every tab restarts from page 0. hind clears all four tabs, including this one, so each
        // case checks its own tab again at the end.
        pageFiled.put ("page",0);
        hind ();
        switch (id){
            case R.id.gift_zonghe://综合
                pageFiled.put ("orderId",0);
                loadData (true);
                // The price icon goes back to the neutral rank image, but pricPaixu keeps its
                // value, so the next price tap continues in the last direction.
                gift_pric_img.setImageResource (R.mipmap.rank);
                giftZonghe.setChecked (true);
                break;
            case R.id.gift_sales://销量
                pageFiled.put ("orderId",3);
                loadData (true);
                gift_pric_img.setImageResource (R.mipmap.rank);
                giftSales.setChecked (true);
                break;
            case R.id.gift_pric://价格TAB
                // The price tab only re-checks itself here. Its orderId and load come from
                // onClick, which runs after the checked change when the button is tapped.
                giftPric.setChecked (true);
                break;
            case R.id.gift_new://上新
                pageFiled.put ("orderId",5);
                loadData (true);
                gift_pric_img.setImageResource (R.mipmap.rank);
                giftNew.setChecked (true);
                break;
        }
    }

 //其余选项为0
    private void hind(){
        // Each uncheck raises onCheckedChanged with false, which does nothing, so clearing the
        // tabs never starts a load on its own.
        giftZonghe.setChecked (false);
        giftSales.setChecked (false);
        giftPric.setChecked (false);
        giftNew.setChecked (false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbound, the view fields are null and must not be touched until the view is created
        // again.
        unbinder.unbind ();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId ()){
            case R.id.gift_sales://销量
                // For sales, overall and new, tapping has already run tabClick through the checked
                // change. Unchecking and re-checking here raises onCheckedChanged again, which
                // runs tabClick for the same tab once more.
                hind ();
                giftSales.setChecked (true);
                break;
            case R.id.gift_zonghe://综合
                hind ();
                giftZonghe.setChecked (true);
                break;
            case R.id.rl_gift_pric:
                // The price row and the price tab share one toggle, so successive taps send
                // orderId 2, 1, 2. The row also checks giftPric, which first runs tabClick if that
                // tab was not already checked.
                pageFiled.put ("page",0);
                giftPric.setChecked (true);
                if (pricPaixu==false){
                    pageFiled.put ("orderId",2);
                    loadData (true);
                    gift_pric_img.setImageResource (R.mipmap.rank_down);
                    pricPaixu=true;
                }else {
                    pageFiled.put ("orderId",1);
                    loadData (true);
                    gift_pric_img.setImageResource (R.mipmap.rank_top);
                    pricPaixu=false;
                }
                break;
            case R.id.gift_pric://价格tab
                // Tapping the tab itself has already checked it, so only the sort toggle runs
                // here.
                pageFiled.put ("page",0);
                if (pricPaixu==false){
                    pageFiled.put ("orderId",2);
                    loadData (true);
                    gift_pric_img.setImageResource (R.mipmap.rank_down);
                    pricPaixu=true;
                }else {
                    pageFiled.put ("orderId",1);
                    loadData (true);
                    gift_pric_img.setImageResource (R.mipmap.rank_top);
                    pricPaixu=false;
                }
                break;
            case R.id.gift_new://上新
                hind ();
                giftNew.setChecked (true);
                break;
            case R.id.fab_top:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button that becomes checked selects a tab, and its view id picks the case in
        // tabClick.
        if (isChecked){
            tabClick (buttonView.getId ());
        }
    }
}
