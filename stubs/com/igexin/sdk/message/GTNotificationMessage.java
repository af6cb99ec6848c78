// Stand-in for Getui (com.igexin.sdk), which no registry serves: only the members this app calls.
package com.igexin.sdk.message;

/** A notification message; the app only passes it through. */
public class GTNotificationMessage {
}
