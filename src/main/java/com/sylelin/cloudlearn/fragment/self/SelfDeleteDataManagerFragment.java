/*
 * Asks the user to confirm clearing cached data, in an untitled dialog that ignores outside taps.
 * The message and both button labels are set in code during onViewCreated, replacing the layout's
 * own text. Confirming sends "deletedatamanagercomplete" to the listener registered through
 * setListener(DeleteDataManagerListener), and either button closes the dialog.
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

public class SelfDeleteDataManagerFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tvSure)
    Button tvSure;
    @BindView(R.id.tvCancel)
    Button tvCancel;


    //声明接口变量
    private SelfDeleteDataManagerFragment.DeleteDataManagerListener deleteDataManagerListener;

    /**
     * 设置事件监听器
     */
    public void setListener(SelfDeleteDataManagerFragment.DeleteDataManagerListener deleteDataManagerListener) {
        // Stores the listener. A null value makes the confirm button close the dialog without
        // notifying anyone.
        this.deleteDataManagerListener = deleteDataManagerListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);//外部点击无效
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // This call resolves to the private no-argument setListener, not the public one that takes
        // a listener, so it only wires the buttons.
        setListener();
    }

    private void initView() {
        // The texts are fixed here, so whatever the layout holds for context, tvSure and tvCancel
        // is replaced each time the view is created.
        context.setText("您确定要清除缓存数据吗？");
        tvSure.setText("确定");
        tvCancel.setText("取消");
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses. Confirm notifies first when a listener is set, and dismisses
        // either way.
        switch (v.getId()) {
            case R.id.tvCancel://取消  将dialog摧毁掉，关闭对话框即可
                dismiss();
                break;


            case R.id.tvSure://确定
                if (deleteDataManagerListener != null) {
                    deleteDataManagerListener.deletedatamanagercomplete("deletedatamanagercomplete");
                }
                dismiss();
                break;

        }
    }

    /**
     * Only the superclass cleanup runs here. The bound fields keep their references, because
     * ButterKnife.bind's result is not stored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Listener that is given the fixed string "deletedatamanagercomplete" once per confirm tap.
     */
    public interface DeleteDataManagerListener {
        void deletedatamanagercomplete(String type);
    }
}
