/*
 * Runs a search screen with a text field, a two-choice radio group and a container that holds a
 * MySearchMainFragment. The activity never searches itself. Each submit, clear or type switch
 * posts a MySearchEventMessage to the default EventBus with SEARCH_KM_SELECT_ID, the current
 * mSearchType and a query string. mSearchType is the state shared by the listeners: the radio
 * listener writes it, and every post reads it. onCreate binds the views first, because initView
 * and setListener both use the bound fields.
 */
package com.sylelin.cloudlearn.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.eventmessagebean.MySearchEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.MySearchMainFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索页面
 */
public class MySearchMainActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.radioButton_left)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    RadioButton radioButtonRight;
    @BindView(R.id.RadioGroup)
    RadioGroup RadioGroup;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Search type code sent with every post. The radio listener sets it to "TBJC" or "WKT", and it
     * starts as "TBJC".
     */
    private String mSearchType = "TBJC";//TBJC   WKT
    /**
     * Last submitted query text. It is null until the first submit, so the post made in initView
     * carries a null query.
     */
    private String mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_search_main);
        // Must run before initView and setListener, which dereference the bound views.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        // This startup post uses the default type "TBJC" and the still-null mContent.
        EventBus.getDefault().post(new MySearchEventMessage(EventBusCode.SEARCH_KM_SELECT_ID, mSearchType, mContent));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction;
        transaction = fragmentManager.beginTransaction();
        MySearchMainFragment mSearchMainFragment = new MySearchMainFragment();
        // replace removes anything already in fl_content before adding a fresh fragment.
        transaction.replace(R.id.fl_content, mSearchMainFragment);
        transaction.commit();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key-down also searches. Returning false leaves the event to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Takes the raw text without trimming, so an empty field still posts an empty
                    // query.
                    mContent = edtSearch.getText().toString();
                    EventBus.getDefault().post(new MySearchEventMessage(EventBusCode.SEARCH_KM_SELECT_ID, mSearchType, mContent));
                    hideSoftInput();
                }
                return false;
            }
        });
    }

    private void setListener() {
        tvBack.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        // The listener is attached before the left button is checked. If that button is not
        // already checked, the check fires onCheckedChanged and posts "TBJC" with an empty query.
        RadioGroup.setOnCheckedChangeListener(this);
        radioButtonLeft.setChecked(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_delete:
                // Clearing posts an empty query but leaves mContent holding the old text.
                edtSearch.setText("");
                EventBus.getDefault().post(new MySearchEventMessage(EventBusCode.SEARCH_KM_SELECT_ID, mSearchType, ""));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // A type switch posts an empty query but keeps the text in the field and in mContent. The
        // fragment receives a blank search even when text is visible.
        switch (checkedId) {
            case R.id.radioButton_left:
                mSearchType = "TBJC";
                EventBus.getDefault().post(new MySearchEventMessage(EventBusCode.SEARCH_KM_SELECT_ID, mSearchType, ""));
                break;
            case R.id.radioButton_right:
                mSearchType = "WKT";
                EventBus.getDefault().post(new MySearchEventMessage(EventBusCode.SEARCH_KM_SELECT_ID, mSearchType, ""));
                break;
        }
    }
}
