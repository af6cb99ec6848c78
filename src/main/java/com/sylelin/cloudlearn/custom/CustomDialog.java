/*
 * Builds modal AlertDialogs and shows them at once. Each has a title, a message, and a positive
 * and a negative button. The booking dialogs keep no state of their own. The caller's TextView
 * label is the only record of whether a course counts as booked, and the buttons rewrite it.
 * dialogExit differs: it acts on a DrawerLayout instead of a label.
 */
package com.sylelin.cloudlearn.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Static confirm dialogs whose buttons change the passed TextView's label, dial the support
 * number or close the drawer.
 */
public class CustomDialog {



    /**
     * Booking confirmation. The positive button dismisses the dialog and sets the label to the
     * booked text "预订成功". The negative button only dismisses, so the label keeps whatever it
     * showed before.
     */
    public static void  dialogsure(final Context context, final TextView textView){

        AlertDialog.Builder builder=new AlertDialog.Builder(context);

        builder.setMessage("参与此课程需要100金币,预定后无法取消请确认");

        builder.setTitle("确定参与此课程?");

        builder.setPositiveButton("确定参与", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                textView.setText("预订成功");
            }
        });
        builder.setNegativeButton("再想想吧", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // create() followed by show() displays the dialog immediately. Nothing is returned, so
        // callers cannot dismiss it themselves.
        builder.create().show();
    }


    /**
     * Cancellation prompt, the reverse of dialogsure. Confirming sets the label back to "立即预约".
     * Backing out writes "预订成功" again, so the label reads as booked unless the user confirms.
     */
    public static void  dialogcancle(final Context context, final TextView textView){

        AlertDialog.Builder builder=new AlertDialog.Builder(context);

        builder.setMessage("是要放弃本次课程");

        builder.setTitle("确定取消参与此课程?");

        builder.setPositiveButton("确定放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                textView.setText("立即预约");
            }
        });
        builder.setNegativeButton("再想想吧", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText("预订成功");
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Confirm opens the dialer with the support number and resets the label to the reserve text;
     * cancel restores the booked text.
     */
    public static void  dialogCall(final Context context, final TextView textView){

        AlertDialog.Builder builder=new AlertDialog.Builder(context);

        builder.setMessage("联系客服");

        builder.setTitle("确定打电话联系客服取消参与此课程?");

        builder.setPositiveButton("确定联系", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "10000000000");
                intent.setData(data);
                context.startActivity(intent);
                // The label is reset to the reserve text as soon as the dialer is launched,
                // whether or not the call is actually made.
                textView.setText("立即预约");
            }
        });
        builder.setNegativeButton("再想想吧", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText("预订成功");
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /*
     * 显示退出dialog
     */
    public static void dialogExit(final DrawerLayout drawerLayout, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Toast.makeText(context, "退出", Toast.LENGTH_SHORT).show();
                        // Gravity.LEFT selects the drawer on the left edge. Confirming only shows
                        // a toast and closes that drawer; it does not finish any activity.
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
