/*
 * Holds app-wide settings as public static fields: service endpoints, preference file names,
 * request and result codes, and default strings. None of them is final, so any code can reassign
 * them at runtime.
 */
package com.sylelin.cloudlearn;

public class Constant {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static String USER_ADDRESS;
    public static String BASE_URL =  "https://service.example/";
    public static String BASE_WEB_SOCKET = "wss://service.example/portal/websocket";
    /**
     * Computed once, when the class initializes, so a later change to BASE_URL does not update
     * this value.
     */
    public static String BASE_WEB_IM = BASE_URL+"IM-mobile/index.html";
    public static String DOWN_LOAD_PATH = "https://service.example/app/download?id=1";
    public static String APP_NAME = "cloudlearn";
    public static String STUDENT = "STUDENT";
    public static String LOGIN_TYPE = "APP";
    public static int USER_SDK_INT = 0;
    public static int REQUEST_CODE = 1;
    public static int RESULT_CODE = 2;
    public static int RESULT_CODE2 = 3;
    public static String DEFAULT_VALUT = "noValue";
    public static String DEFAULT_ENCODE = "UTF-8";
    public static String COOKIE_PREFS = "Cookies_Prefs";
    public static String USER_PREFS = "User_Prefs";
    public static String WXAPPID = "YOUR_WX_APP_ID";
    public static int affordType = 1;

}
