// Stand-in for Getui (com.igexin.sdk), which no registry serves: only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

/**
 * The push client. No push service is bundled: it keeps the client id (made once, at random) and
 * the bound alias, and sends nothing by itself.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private String alias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized String getClientid(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        return clientId;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    /** Acknowledges a received message; with no push service there is nowhere to send it. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
