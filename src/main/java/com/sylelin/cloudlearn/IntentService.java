/*
 * Receives pass-through messages from the Getui push SDK and turns each one into a system
 * notification. onReceiveMessageData acknowledges the message to the SDK and decodes the payload.
 * It parses the segment after the first '#' as JSON into a PushMainBean and hands that to
 * showNotification. The notification opens WelcomActivity with the bean as its data extra. The
 * other SDK callbacks are empty or only log, and isAppAlive is a standalone process-name lookup.
 */
package com.sylelin.cloudlearn;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sylelin.cloudlearn.activity.WelcomActivity;
import com.sylelin.cloudlearn.beans.PushMainBean;
import com.sylelin.cloudlearn.utils.FastJsonUtils;
import com.sylelin.cloudlearn.utils.PushJumpUtils;

import java.util.List;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class IntentService extends GTIntentService {


    public IntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(final Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        if (payload != null) {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            // Example: "a#{json}#b" splits into three parts, and only "{json}" is parsed; a
            // payload with no '#' gives one part and is ignored.
            String[] result = data.split("\\#");
            if(result.length>1){
                // The bean goes straight to showNotification, which calls getType and getMessage
                // on it.
                PushMainBean bean = FastJsonUtils.toBean(result[1],PushMainBean.class);
                showNotification(context,bean);
            }
        }
    }

    /**
     *
     * @param context 上下文
     * @param packageName 进程名
     * @return 该进程正在运行时返回true，否则false
     */
    public static boolean isAppAlive(Context context, String packageName){
        // Returns true at the first running process whose name equals packageName exactly; a
        // process with a different name, such as one with a suffix, does not match.
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        boolean isAppRunning = false;
        for(int i=0;i<processInfos.size();i++){
            if(processInfos.get(i).processName.equals(packageName)){
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    private void  showNotification(Context context,PushMainBean data){
        // Because the request code 0 is the same on every call, FLAG_UPDATE_CURRENT makes each
        // push reuse the same PendingIntent and overwrite its data extra.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent = new Intent(context, WelcomActivity.class);
        // The bean rides in the intent, so PushMainBean must be one of the types putExtra accepts.
        intent.putExtra("data", data);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // Both the title and the ticker come from the push type, and the body comes from the
        // bean's message.
        builder.setContentTitle(PushJumpUtils.getPushName(data.getType()))
                .setContentText(data.getMessage())
                .setContentIntent(pendingIntent)
                .setTicker(PushJumpUtils.getPushName(data.getType()))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_VIBRATE) // 设置振动
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.about);//设置状态栏的通知图标
        Notification notify = builder.build();
        // The fixed id 0 makes each new push replace the previous notification instead of adding
        // another one.
        nm.notify(0,notify);
    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged and is not stored here.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
