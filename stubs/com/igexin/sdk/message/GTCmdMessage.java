// Stand-in for Getui (com.igexin.sdk), which no registry serves: only the members this app calls.
package com.igexin.sdk.message;

/** The result of a push command; the app only passes it through. */
public class GTCmdMessage {
}
