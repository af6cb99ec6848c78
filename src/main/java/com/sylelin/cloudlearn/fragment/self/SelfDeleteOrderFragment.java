/*
 * Confirmation dialog for deleting one order. The opener puts the order id, its list position and
 * a "type" of "activity" or "fragment" into the arguments. Pressing the sure button passes id and
 * position through DeleteOrderListener to the host that type names, then closes the dialog; cancel
 * only closes it.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * 删除订单确认对话框
 */
public class SelfDeleteOrderFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvCancel)
    Button tvCancel;
    @BindView(R.id.tvSure)
    Button tvSure;

    private String id; //订单id号
    private String mType;
    /**
     * Adapter position of the order, sent back unchanged so the host can remove that row.
     */
    private int index;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The transparent window background lets the layout draw its own shape in place of the
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        ButterKnife.bind(this, view);

        // "id", "position" and "type" must be in the arguments before the view is created; a
        // missing "position" makes the cast to int throw.
        id = (String) getArguments().get("id");
        index = (int) getArguments().get("position");
        mType = (String) getArguments().get("type");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        context.setText("您确定要删除该订单吗？");
        tvSure.setText("确定");
        tvCancel.setText("取消");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                // A null or unknown type skips the callback, so the dialog closes without any
                // delete. The cast throws if the chosen host does not implement
                // DeleteOrderListener.
                if (mType != null) {
                    if (mType.equals("activity")) {
                        ((DeleteOrderListener) getActivity()).deleteordercancelcomplete("deleteOrderFinish", id, index);
                    } else if (mType.equals("fragment")) {
                        ((DeleteOrderListener) getParentFragment()).deleteordercancelcomplete("deleteOrderFinish", id, index);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the confirmation; this dialog always passes "deleteOrderFinish" as type.
     */
    public interface DeleteOrderListener {
        void deleteordercancelcomplete(String type, String id, int position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
