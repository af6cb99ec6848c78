/*
 * Integer message codes that tell a receiver which page, subject selection or action a message is
 * about. The values are compared as plain ints and run from 0 to 32.
 */
package com.sylelin.cloudlearn.common;

/**
 *@功能描述: eventbus传递消息的code名称
 */

public interface EventBusCode {
    int TONGBUJIAOCAI = 0;
    int TINGLI = 1;
    int YuFa = 2;
    int KouYu = 3;
    int YueDu = 4;
    int XieZuo = 5;
    int TieZiXiangQing = 6;
    int KeChengGouMai = 7;
    int YingYuShaiXuan = 8;
    int GouMaiShaiXuan = 9;
    int FINISH=10;//finish页面
    int JUMPMAIM = 11;//跳转到主页
    int CYDKJoinIn = 12;//常用打卡加入课程
    int YuWenShaiXuan = 13;

    int CN_TongYongPian=14;
    int CN_XiaoXue=15;
    int CN_ChuZhong=16;
    int CN_GaoZhong=17;
    int CN_TongYong_GuoXue=18;


    int CM_EVERYDAY_JIBEN=19;
    int CM_EVERYDAY_WANZHENG=20;
    int CM_EVERYDAY_CHENGYU=21;

    int MAIN_COURSE_REFRESH=22;

    int ACTIVITY_PAY_SUCCESS=23;

    int TBJC_KM_SELECT_ID=24;//同步教材科目选择
    int KECHENGSELECTBG=25;//课程列表界面选择科目传递不同的背景
    /**
     * GKK_KM_SELECT_ID, WKT_KM_SELECT_ID and ZXBJ_KM_SELECT_ID all equal 26, so at runtime a check
     * against any one of them also matches the other two.
     */
    int GKK_KM_SELECT_ID=26;
    int WKT_KM_SELECT_ID=26;
    int ZXBJ_KM_SELECT_ID=26;
    int PPJF_KM_SELECT_ID=27;
    int HD_KM_SELECT_ID=28;
    int SEARCH_KM_SELECT_ID=29;
    int TBJC_KM_SELECT_PW=30;//同步教材科目密码符传递
    int WKT_KM_SELECT_PW=31;//微课堂科目密码符传递
    int PPJF_KM_SELECT_PW=32;//品牌教辅
}
