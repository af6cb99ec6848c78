package com.sylelin.cloudlearn.fragment.gift_content;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

/**
 * Buttonless notice dialog that closes itself 1500 ms after its view is created.
 */
public class GiftDialogFragment extends DialogFragment {

    @BindView(R.id.gift_pop_text)
    TextView giftPopText;
    @BindView(R.id.gift_pop_img)
    ImageView giftPopImg;
    private Handler mHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestWindowFeature must run before the dialog gets its content, so it comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.gift_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The Handler takes the current thread's looper, here the main thread; the runnable fires
        // once after 1500 ms, unless the view goes first.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // Only dismisses when shown as a dialog; embedded as a plain fragment, it stays.
                // The screen may have saved its state meanwhile (sent to the background).
                if (getShowsDialog()) {
                    dismissAllowingStateLoss();
                }
            }
        }, 1500);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }

}
