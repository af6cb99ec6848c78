/*
 * Shows a form for entering a gift-shop delivery address and sends it to the address service,
 * either as a new address or as an edit of an existing one. The mode comes from the launching
 * intent's "type" extra. A value of 0 means edit, and the form is pre-filled from the other
 * extras; a missing extra falls back to 1, meaning add. Tapping submit reads the fields into the
 * string fields and validates them in goon(). It then posts through a Retrofit-created
 * AddressApiService on an IO thread and handles the reply on the main thread. Province, city and
 * district are set only by the city chooser dialog, or from the extras in edit mode.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingAddressAddComponent;
import com.sylelin.cloudlearn.component.GiftShoppingAddressAddComponent;
import com.sylelin.cloudlearn.utils.ChooseCityInterface;
import com.sylelin.cloudlearn.utils.ChooseCityUtil;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 礼品商城新增地址
 */

public class Gift_ShoppingAddressAddActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.ll_City)
    RelativeLayout llCity;
    @BindView(R.id.edt_street)
    EditText edtStreet;
    @BindView(R.id.edt_ems)
    EditText edtEms;
    @BindView(R.id.edt_address_more)
    EditText edtAddressMore;
    @BindView(R.id.activity_gift_shopping_address_add)
    RelativeLayout activityGiftShoppingAddressAdd;
    @BindView(R.id.rel_head)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_address_dosubmit)
    Button btnAddressDosubmit;
    @BindView(R.id.title_name)
    TextView TitleName;
    @BindView(R.id.ck_moren_dizhi)
    Switch ckMorenDizhi;

    /**
     * Form mode: 0 edits an existing address and 1 adds a new one; any other value makes the
     * submit button do nothing.
     */
    private int type;
    /**
     * Snapshot of the form taken by getEditText. provice, city and area are set separately, by the
     * chooser or by the edit extras. defaultText is never assigned in this class, so it stays
     * null.
     */
    private String name, phone, ems, street, address, provice, city, area, addressMore, defaultText, id;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    GiftShoppingAddressAddComponent component12;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shopping_address_add);
        ButterKnife.bind(this);
        // The component must be built and inject called before any click handler runs, because
        // submitting uses retrofitClient and appContext.
        component12 = DaggerGiftShoppingAddressAddComponent.builder().appComponent(getAppComponent()).build();
        component12.inject(this);
        initView();
        setListener();
    }

    /**
     * 页面初始化
     */
    private void initView() {
        // The default-address switch starts on in both modes, whatever the extras say.
        ckMorenDizhi.setChecked(true);
        Intent intent = getIntent();
        if (intent != null) {
            // Without a "type" extra, as when the management screen's add button starts this
            // screen, the mode is 1 (add).
            type = intent.getIntExtra("type", 1);
            if (type == 0) {
                TitleName.setText("修改收货地址");
                btnAddressDosubmit.setText("保存地址");
                //  0为修改地址，则取值
                id = intent.getStringExtra("id");
                name = intent.getStringExtra("name");
                phone = intent.getStringExtra("phone");
                provice = intent.getStringExtra("provice");
                city = intent.getStringExtra("city");
                area = intent.getStringExtra("area");
                addressMore = intent.getStringExtra("address");
                // 并显示在对应项目上
                edtName.setText(name);
                edtPhonenum.setText(phone);
                // Region parts are joined without separators here, e.g. 北京 + 北京 + 昌平 gives 北京北京昌平,
                // while the chooser joins them with "-".
                tvCity.setText(provice + city + area);
                edtAddressMore.setText(addressMore);
            } else {
                TitleName.setText("新增收货地址");
                btnAddressDosubmit.setText("保存");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the exit animation; returning false reports the key event as
        // unhandled.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }


    private void setListener() {
        back.setOnClickListener(this);
        llCity.setOnClickListener(this);
        btnAddressDosubmit.setOnClickListener(this);
        rlTitle.setOnClickListener(this);
    }

    /**
     * 获得地址
     */
    public void getEditText() {
        // Each field falls back to defaultText when empty, so an empty field becomes null and
        // goon() reports it as missing. address is taken from the city label's text, not from
        // provice, city and area.
        name = getEdittext(edtName, defaultText);
        phone = getEdittext(edtPhonenum, defaultText);
        address = getEdittext(tvCity, defaultText);
        street = getEdittext(edtStreet, defaultText);
        ems = getEdittext(edtEms, defaultText);
        addressMore = getEdittext(edtAddressMore, defaultText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_head:
                hideSoftInput();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.ll_City:
                hideSoftInput();
                chooseCityDialog(v);
                break;
            case R.id.btn_address_dosubmit:
                // 修改地址
                if (type == 0 && goon()) {
                    retrofitClient.create(AddressApiService.class).editAddress(id, name, phone, provice, city, area, ckMorenDizhi.isChecked() == false ? 0 : 1, addressMore)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    // On edit success the screen just closes; a reply with success
                                    // false is dropped without a message.
                                    if (baseBean.getSuccess()) {
                                        finish();
                                        setActivityOutAnim();
                                        Toast.makeText(appContext, "修改成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else if (type == 1 && goon()) {
                    retrofitClient.create(AddressApiService.class).saveAddress(name, phone, provice, city, area, ckMorenDizhi.isChecked() == true ? 1 : 0, addressMore)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    // A new address is handed back through loadAddAddress, which
                                    // closes the screen after setting the result.
                                    if (baseBean.getSuccess()) {
                                        loadAddAddress();
                                    }
                                }
                            });

                }
                break;
        }
    }

    private void loadAddAddress() {
        // Returns result code 2 with name, phone and the detail address (not the region) to a
        // caller that started this screen for a result, then closes.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("address", addressMore);
        setResult(2, intent);
        finish();
        setActivityOutAnim();
    }

    /**
     * 选择地址
     */
    public void chooseCityDialog(View view) {
        ChooseCityUtil cityDialog = new ChooseCityUtil();
        // Preset selection for the dialog, split on "-" into three parts: province, city and
        // district.
        String cityPlace = "北京-北京-昌平";
        String[] place = cityPlace.split("-");
        cityDialog.createDialog(this, place, new ChooseCityInterface() {
            @Override
            public void sure(String[] address) {
                provice = address[0];
                city = address[1];
                area = address[2];
                tvCity.setText(provice + "-" + city + "-" + area);
            }
        });
    }

    /**
     * 文本取值
     *
     * @param view           控件
     * @param AddressDefault 默认值
     * @return 文本
     */
    public String getEdittext(TextView view, String AddressDefault) {
        // Uses the view's text only when it is non-empty: "" returns AddressDefault, while "abc"
        // returns "abc".
        return !TextUtils.isEmpty(view.getText()) ? view.getText().toString() : AddressDefault;
    }

    /**
     * @return 验证是否正确
     */
    public boolean goon() {
        // Fields are read first so the checks see current input. Checks run in a fixed order, and
        // only the first failure is shown as a toast.
        getEditText();
        // Character count of the detail field: 100 passes and 101 is rejected.
        int length = edtAddressMore.length();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(appContext, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(appContext, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(address)) {
            Toast.makeText(appContext, "请选择“省、市、区”", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(addressMore)) {
            Toast.makeText(appContext, "请填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (length > 100) {
            Toast.makeText(appContext, "详细地址最多不可超过100字符", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }
}
