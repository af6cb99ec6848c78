/*
 * Shows a full-width, untitled dialog with four buttons and turns each tap into a string code sent
 * to a tabClickListener. The codes are "dismiss", "paizhao", "xiangce" and "wenjianjia". The host
 * registers the listener with setOnClickListener. onViewCreated then wires every button to this
 * fragment's onClick, which maps the clicked view id to its code and closes the dialog.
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
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

public class ImSelectFileFragment extends DialogFragment implements View.OnClickListener{
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.tv_paizhao)
    Button tvPaizhao;
    @BindView(R.id.tv_xiangce)
    Button tvXiangce;
    @BindView(R.id.tv_wenjianjia)
    Button tvWenjianjia;

    //声明接口变量
    private ImSelectFileFragment.tabClickListener  tabClickListener;

    /**
     * Stores the listener. Whether any button closes the dialog depends on this having been called
     * with a non-null value.
     */
    public  void setOnClickListener(ImSelectFileFragment.tabClickListener listener){
        tabClickListener=listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);//外部点击无效
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Clearing the decor view's padding, together with the MATCH_PARENT width below, lets the
        // content reach both screen edges instead of being inset by the window's default padding.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获取dialog的windowmanager.LayoutParams属性，该属性继承ViewGroup.LayoutParams
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height 	= WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);

        View view = inflater.inflate(R.layout.selectfile_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Has to follow ButterKnife.bind in onCreateView, because it attaches this fragment to the
        // bound buttons.
        setListener();
    }

    private void setListener() {
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvXiangce.setOnClickListener(this);
        tvWenjianjia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case both notifies and dismisses inside the null check. So when no listener is
        // set, no button closes the dialog, including cancel, and outside taps are also turned
        // off.
        switch (v.getId()) {
            case R.id.cancel:
                if (tabClickListener != null) {
                    tabClickListener.tabClickComplete("dismiss");
                    dismiss();
                }
                break;
            case R.id.tv_paizhao:
                if (tabClickListener != null) {
                    tabClickListener.tabClickComplete("paizhao");
                    dismiss();
                }
                break;
            case R.id.tv_xiangce:
                if (tabClickListener != null) {
                    tabClickListener.tabClickComplete("xiangce");
                    dismiss();
                }
                break;
            case R.id.tv_wenjianjia:
                if (tabClickListener != null) {
                    tabClickListener.tabClickComplete("wenjianjia");
                    dismiss();
                }
                break;
        }
    }

    /**
     * Gets one of the four fixed codes per tap, always before the dialog is dismissed.
     */
    public interface tabClickListener{
        void tabClickComplete(String type);
    }

}
