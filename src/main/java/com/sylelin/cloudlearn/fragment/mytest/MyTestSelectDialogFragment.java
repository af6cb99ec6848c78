/*
 * Full-screen dialog that shows a list of KeMuBean or GradeBean items on a wheel and reports the
 * chosen one. The caller supplies the list through setmData and a TestSelectItemListener. The
 * wheel adapter reads names from that list, the wheel's selection listener tracks the current
 * index, and the sure button hands the item at that index to the listener before dismissing.
 */
package com.sylelin.cloudlearn.fragment.mytest;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目年级dialog
 */

public class MyTestSelectDialogFragment<T> extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.wheelview)
    WheelView wheelView;


    /**
     * Optional. With no listener set, the sure button only dismisses.
     */
    private TestSelectItemListener testSelectItemListener;


    /**
     * Shared with the wheel adapter, which reads this field on every call. A list passed through
     * setmData after the view exists is therefore seen the next time the wheel queries the
     * adapter.
     */
    private List<T> mData = new ArrayList<>();


    /**
     * Starts at 0, so tapping sure without scrolling returns the first item. Only the wheel's
     * selection listener changes it.
     */
    private int mSelectIndex;

    public void setOnItemClickListener(TestSelectItemListener testSelectItemListener) {
        this.testSelectItemListener = testSelectItemListener;
    }


    public void setmData(List<T> mData) {
        this.mData = mData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除title
        getDialog().setCanceledOnTouchOutside(false);               //点击dialog外部无效
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去除dialog和屏幕的边距
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //重新设置dialog的宽高
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width and height both match the parent, so the dialog covers the whole window.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        View inflate = inflater.inflate(R.layout.dialog_fragment_my_test, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Clicks go straight to this class's onClick; the generated binding attaches no listeners.
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // The wheel is not cyclic, so scrolling stops at the first and last entries.
        wheelView.setCyclic(false);

        wheelView.setAdapter(new WheelAdapter() {

            @Override
            public int getItemsCount() {
                return mData.size();
            }

            @Override
            public Object getItem(int index) {
                T t = mData.get(index);
                // Only KeMuBean and GradeBean elements get a visible name; an element of any other
                // type yields null for its row.
                if (t instanceof KeMuBean) {
                    return ((KeMuBean) t).getName();
                } else if (t instanceof GradeBean) {
                    return ((GradeBean) t).getName();
                }
                return null;
            }

            @Override
            public int indexOf(Object o) {
                // Always returns -1, so no value is ever matched here and selection works by index
                // only.
                return -1;
            }
        });

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mSelectIndex = index;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Example: with three grades and the wheel scrolled to index 2, the listener
                // receives the third GradeBean and 2. An empty or null list skips the callback,
                // but the dialog still dismisses.
                if (testSelectItemListener != null && mData != null && mData.size() > 0) {
                    testSelectItemListener.onItemClick(mData.get(mSelectIndex), mSelectIndex);
                }

                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the element of mData at the selected index, together with that index.
     */
    public interface TestSelectItemListener {
        public void onItemClick(Object item, int position);

    }

}
