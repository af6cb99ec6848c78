/*
 * Base RxJava subscriber for network calls. On onStart it checks connectivity first: when offline,
 * it unsubscribes, may show a toast and calls onCompleted; when online, it can show a loading
 * dialog. onNext passes each item to the abstract onSuccess. onCompleted and onError both dismiss
 * the dialog when it is showing.
 */
package com.sylelin.cloudlearn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.sylelin.cloudlearn.common.view.LoadingDialog;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.internet.NetWork;

import java.lang.ref.WeakReference;

import rx.Subscriber;

/**
 * 这里是每个Observer的父类，这个订阅者会弹出加载对话框,
 * 会在网络未连接时候自动解除订阅
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "BaseSubsribe";

    private boolean showFlag;
    /**
     * Used to build the dialog and to check, before dismissing it, that the activity has not been
     * collected.
     */
    private WeakReference<Activity> mContext;
    private Dialog dialog;
    private Context context;

    public BaseSubscriber(Activity context, boolean showFlag) {
        mContext = new WeakReference<Activity>(context);
        this.showFlag = showFlag;
        this.context = context;
    }

    public abstract void onSuccess(T result);

    @Override
    public void onStart() {
        super.onStart();
        if (!NetWork.isNetworkConnected(context)){
            //无网络连接，显示toast
            if (!isUnsubscribed()){
                //解除订阅
                unsubscribe();
            }
            // The toast appears only when ButtonUtils.isFastDoubleClick returns false for this key
            // and interval.
            if(!ButtonUtils.isFastDoubleClick(8888,5000L)) {
                Toast.makeText(context, "请检查网络连接后重试~", Toast.LENGTH_SHORT).show();
            }
            // Runs the completion path even though no request was made, so subclasses that
            // override onCompleted see it when offline as well.
            onCompleted();
        }else {
            if (showFlag) {
                // The dialog is built from the weakly held activity, and a null result is
                // tolerated by the check below.
                dialog = LoadingDialog.createLoadingDialog(mContext.get(), "拼命加载中 ～(￣▽￣～)  ");
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onNext(T result) {
        onSuccess(result);
    }

    @Override
    public void onCompleted() {
        if (mContext.get() != null && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The error is only printed and the dialog closed; a subclass must override this to react
        // to failures.
        if (mContext.get() != null && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
