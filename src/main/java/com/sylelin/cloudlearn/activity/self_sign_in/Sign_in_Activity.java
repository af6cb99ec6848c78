/*
 * Drives the daily sign-in screen. At creation it requests the user's gold balance, a short gift
 * list, the current month's signed days and today's sign-in status, each as an independent
 * Retrofit call that runs on an IO thread and hands its reply to the main thread. Replies update
 * the bound views, and the gold balance is also cached in the user preferences. The sign-in
 * button's text doubles as the signed-in state: onClick reads it to choose between a toast and
 * signIn, and a successful signIn reruns the status, calendar and gold loads. Paging the calendar
 * reloads the marks, and mLoadYear and mLoadMonth let only the latest month's reply apply.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_MainActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.LiPinDianActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.GiftShopping;
import com.sylelin.cloudlearn.beans.SignInCalendarBean;
import com.sylelin.cloudlearn.beans.structure.DateDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GiftShoppingListStructure;
import com.sylelin.cloudlearn.beans.structure.IsSignInFlag;
import com.sylelin.cloudlearn.beans.structure.MyMassagedetailStructure;
import com.sylelin.cloudlearn.beans.structure.SignInDetailStructure;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerSignInComponent;
import com.sylelin.cloudlearn.component.SignInComponent;
import com.sylelin.cloudlearn.scope.Type;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ButterKnife binds the views and Dagger fills the Retrofit, Context and preferences fields. None
 * of these fields are private, because the binding and injector classes in this package assign
 * them directly.
 */
public class Sign_in_Activity extends BaseActivity implements View.OnClickListener {
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    @Type("user")
    @Inject
    SharedPreferences userSharedPreferences;
    SignInComponent signInComponent;
    /**
     * Today's date as reported by the calendar view, set in initRiLi. mYear and mMonth are also
     * the first month whose marks are loaded.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The year and month of the latest findDate request. Only its reply updates the marks.
     */
    private int mLoadYear;
    private int mLoadMonth;
    private CommonAdapter<GiftShopping> commonAdapter;
    /**
     * Query parameters for the gift list request, filled in initData: page 0, limit 4 and orderId
     * 0. The map is public and mutable, so whatever it holds when getList is called is what gets
     * sent.
     */
    public Map<String, Object> pageFiled = new HashMap<>();

    @BindView(R.id.calendar_view)
    CalendarView mCalendar_view;
    @BindView(R.id.calendar_year)
    TextView mCalendar_Year;
    @BindView(R.id.calendar_month)
    TextView mCalendar_Month;
    @BindView(R.id.gv_gift)
    GridViewNoScroll gvGift;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_gift_load_more)
    TextView tvGiftLoadMore;
    @BindView(R.id.tv_sign_in_gold)
    TextView mGold;
    @BindView(R.id.tv_sign_in)
    TextView mTvSign_in;
    @BindView(R.id.sign_in_date)
    TextView mSign_in_Date;
    @BindView(R.id.tv_sign_in_date)
    TextView mTvSign_in_Date;
    @BindView(R.id.rl_gift_duihuan)
    RelativeLayout rlGiftDuihuan;

    private CommonAdapter<SignInCalendarBean> commonAdapterRL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Views must be bound before onClick() registers listeners on them, and injection must
        // finish before initData() uses retrofit. Swapping these calls would reach null fields.
        ButterKnife.bind(this);
        signInComponent = DaggerSignInComponent.builder().appComponent(getAppComponent()).build();
        signInComponent.inject(this);
        onClick();
        initData();
    }

    private void initData() {
        // Page 0 with a limit of 4 asks for the same number of rows that loadGift shows at most.
        pageFiled.put("page", 0);
        pageFiled.put("limit", 4);
        pageFiled.put("orderId", 0);
        // The four requests started in initData run concurrently, so their replies can arrive in
        // any order. Each reply touches only its own views.
        getGlodNum();
        retrofit.create(GiftShoppingApiService.class).getList(pageFiled)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftShoppingListStructure>(this, false) {
                    @Override
                    public void onSuccess(GiftShoppingListStructure giftShoppingList) {
                        if (giftShoppingList.getSuccess()) {
                            // The gift section appears only with three or more rows. Two rows hide
                            // it, three show it, and a null list also hides it.
                            if (giftShoppingList.getGiftRows() != null && giftShoppingList.getGiftRows().size() > 2) {
                                rlGiftDuihuan.setVisibility(View.VISIBLE);
                                loadGift(giftShoppingList);
                            } else {
                                rlGiftDuihuan.setVisibility(View.GONE);
                            }
                        } else if (giftShoppingList.getErrorCode() == 1) {
                            noLogin(giftShoppingList.getKill());
                        }
                    }
                });
        initRiLi();
        iscurrentDate();
    }

    //用户的金币
    private void getGlodNum() {
        retrofit.create(SelfApiService.class).getMyMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMassagedetailStructure>(this, false) {
                    @Override
                    public void onSuccess(MyMassagedetailStructure massagedetailStructure) {
                        if (massagedetailStructure.getSuccess()) {
                            // The label shows the balance after a fixed prefix; a balance of 120
                            // reads 我的金币： 120.
                            mGold.setText("我的金币： " + massagedetailStructure.getRows().getUserGold());
                            SharedPreferences.Editor editor = userSharedPreferences.edit();
                            String goldCount = String.valueOf(massagedetailStructure.getRows().getUserGold());
                            // The balance is stored as a string under goldCount. apply() writes
                            // the preference without blocking the main thread.
                            editor.putString("goldCount", goldCount);
                            editor.apply();
                        } else if (massagedetailStructure.getErrorCode() == 1) {
                            noLogin(massagedetailStructure.getKill());
                        }
                    }
                });
    }

    private void loadGift(GiftShoppingListStructure giftShoppingList) {
        List<GiftShopping> list = new ArrayList<>();
        List<GiftShopping> giftData = giftShoppingList.getGiftRows();
        // show at most four gifts
        for (int i = 0; i < 4 && i < giftData.size(); i++) {
            list.add(giftData.get(i));
        }
        // Each call builds a new adapter and stores it in commonAdapter. The click listener below
        // reads that field, so a tap resolves against the list currently shown in the grid.
        commonAdapter = new CommonAdapter<GiftShopping>(this, list, R.layout.grid_item_sign_in_gift) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, GiftShopping data) {
                ImageView giftPic = (ImageView) holder.getView(R.id.iv_picture);
                GlideUtils.loadRounedCorners(Sign_in_Activity.this, data.getPicture(), giftPic, R.drawable.item_load);
                holder.setText(R.id.tv_hot_gift_name, data.getName());
                // The price, stock and ordered counts get fixed Chinese labels; a price of 200
                // shows as 200金币.
                holder.setText(R.id.tv_hot_gift_price, data.getPrice() + "金币");
                holder.setText(R.id.tv_hot_gift_kucun, "库存" + data.getStock());
                holder.setText(R.id.tv_hot_gift_yigou, "已订购" + data.getOrdered());
            }
        };
        gvGift.setAdapter(commonAdapter);
        gvGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GiftShopping data = commonAdapter.getItem(position);
                // The position from the grid indexes the adapter's list of at most four gifts.
                // That gift's id and picture path are passed on.
                jumpGift(data.getId(), data.getPicture());
            }
        });
    }

    private void jumpGift(String id, String picPath) {
        Intent intent = new Intent(context, Gift_MainActivity.class);
        // The detail screen receives the id and picture path as the extras gift_id and pic.
        intent.putExtra("gift_id", id);
        intent.putExtra("pic", picPath);
        startActivity(intent);
        // The enter transition is requested after startActivity, so it applies to the screen being
        // opened.
        setActivityInAnim();
    }

    private void initRiLi() {
        // Scrolling to the current month first means a repeated call, as after signIn, also brings
        // the view back to today before that month's marks are reloaded.
        mCalendar_view.scrollToCurrent();
        mYear = mCalendar_view.getCurYear();
        mMonth = mCalendar_view.getCurMonth();
        mDay = mCalendar_view.getCurDay();
        mCalendar_Year.setText(String.valueOf(mYear) + "年");
        mCalendar_Month.setText(String.valueOf(mMonth) + "月");

        // Marks for the current month are requested right away. Later months are loaded from the
        // listener as the user pages.
        loadSaveData(mYear, mMonth);
        mCalendar_view.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mCalendar_Year.setText(String.valueOf(year) + "年");
                mCalendar_Month.setText(String.valueOf(month) + "月");
                // The labels change at once, but the marks change only when this month's reply
                // arrives and it is still the latest request.
                loadSaveData(year, month);
            }
        });

        mCalendar_view.setSelectedColor(getResources().getColor(R.color.darkgray_divider), getResources().getColor(R.color.color_white),
                getResources().getColor(R.color.color_white));
        // update() is called after the colors are set, so the calendar redraws with them.
        mCalendar_view.update();
    }

    /**
     * Year and month are final and captured by the callback. The marks are therefore built for the
     * month that was requested; a reply is used only while that month is the latest one requested.
     */
    private void loadSaveData(final int year, final int month) {
        // These are recorded before the request starts. A reply that lands after a later call
        // therefore sees different values and is dropped.
        mLoadYear = year;
        mLoadMonth = month;
        this.retrofit.create(SelfApiService.class).findDate(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DateDetailStructure>(this, true) {
                    @Override
                    public void onSuccess(DateDetailStructure dateDetailStructure) {
                        if (dateDetailStructure.getSuccess()) {
                            // Example: paging from March to April sets mLoadMonth to 4. If March's
                            // reply arrives afterwards, 3 != 4 and its marks are discarded, while
                            // April's reply for month 4 is applied.
                            if (year == mLoadYear && month == mLoadMonth) {
                                loadDate(year, month, dateDetailStructure);
                            }
                        } else if (dateDetailStructure.getErrorCode() == 1) {
                            // A login error is acted on even when the reply is for an older month.
                            noLogin(dateDetailStructure.getKill());
                        }
                    }
                });
    }

    private void iscurrentDate() {

        this.retrofit.create(SelfApiService.class).isSignIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IsSignInFlag>(this, true) {
                    @Override
                    public void onSuccess(IsSignInFlag isSignInFlag) {
                        // A failed reply changes nothing here, so the button keeps whatever text
                        // it had before.
                        if (isSignInFlag.getSuccess()) {
                            if (isSignInFlag.isFlag()) {
                                mTvSign_in.setText("已签到");
                                // getSeries is the streak count; a series of 5 shows 连续5天, and the
                                // date label is made visible.
                                mTvSign_in_Date.setText("连续" + isSignInFlag.getSeries() + "天");
                                mSign_in_Date.setVisibility(View.VISIBLE);
                            } else {
                                // The text 签到 is what onClick treats as not yet signed in, so a
                                // tap sends the request.
                                mTvSign_in.setText("签到");
                                mTvSign_in_Date.setText("未签到");
                                mSign_in_Date.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }


    /**
     * Turns per-day flags into calendar marks. getDayN() == 1 marks day N of the given year and
     * month, and any other value leaves that day unmarked. For example, flags of 1 on days 3 and 4
     * give two Calendar entries for days 3 and 4.
     */
    private void loadDate(int year, int month, DateDetailStructure dateDetailStructure) {

        // A fresh list is built for each reply. When no day is flagged it stays empty and is still
        // passed to the calendar.
        List<Calendar> calendars = new ArrayList<>();

        if (dateDetailStructure.getDay1() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(1);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay2() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(2);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay3() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(3);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay4() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(4);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay5() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(5);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay6() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(6);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay7() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(7);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay8() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(8);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay9() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(9);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay10() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(10);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay11() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(11);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay12() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(12);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay13() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(13);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay14() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(14);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay15() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(15);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay16() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(16);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay17() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(17);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay18() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(18);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay19() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(19);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay20() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(20);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay21() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(21);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay22() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(22);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay23() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(23);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay24() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(24);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay25() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(25);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay26() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(26);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay27() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(27);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay28() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(28);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay29() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(29);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay30() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(30);
            calendars.add(calendar);
        }
        if (dateDetailStructure.getDay31() == 1) {
            final Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(31);
            calendars.add(calendar);
        }
        // All marks for the month go to the calendar in a single call, after every day flag has
        // been checked.
        mCalendar_view.setSchemeDate(calendars);
    }

    /**
     * Registers this activity as the click listener for the three tappable views. onClick(View)
     * then dispatches on the view id.
     */
    private void onClick() {
        back.setOnClickListener(this);
        tvGiftLoadMore.setOnClickListener(this);
        mTvSign_in.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // finish() runs first and the exit transition after it, so the animation applies
                // to leaving this screen.
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_sign_in:
                // The button's text is the only signed-in state kept here. 已签到, set by
                // iscurrentDate or signIn, gives a toast; any other text sends the sign-in
                // request.
                if (mTvSign_in.getText().equals("已签到")) {
                    Toast.makeText(context, "您今天已签到", Toast.LENGTH_SHORT).show();
                } else {
                    signIn();
                }
                break;
            case R.id.tv_gift_load_more:
                // The more link opens the gift shop list without extras.
                startActivity(new Intent(Sign_in_Activity.this, LiPinDianActivity.class));
                setActivityInAnim();
                break;
        }
    }

    private void signIn() {
        // Sends the sign-in request. On success the local state is updated and the three server
        // loads are repeated.
        retrofit.create(SelfApiService.class).signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignInDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(SignInDetailStructure signInDetailStructure) {
                        if (signInDetailStructure.getSuccess()) {
                            // The text is set at once, so a second tap before the status reply
                            // arrives gets the toast instead of sending another request.
                            mTvSign_in.setText("已签到");
                            // The status text and streak, the calendar and the gold balance are
                            // then refeched. The calendar scrolls back to the current month and
                            // reloads that month's marks.
                            iscurrentDate();
                            initRiLi();
                            getGlodNum();
                        } else if (signInDetailStructure.getErrorCode() == 1) {
                            // Error code 1 goes to noLogin. Other failures leave the button text
                            // as it was, so the user can tap again.
                            noLogin(signInDetailStructure.getKill());
                        }
                    }
                });

    }
}
