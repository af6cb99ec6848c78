/*
 * String tags that name fragments, one per screen, so that code adding a fragment and code looking
 * it up again by tag use the same lowercase text.
 */
package com.sylelin.cloudlearn.common;

/**
* @功能描述: fragment的tag对应的fragment
*/

public interface FragmentTag {

    String TONGBUJIAOCAI="tongbujiaocai";
    String TingLi="tingli";
    String YuFa="yufa";
    String KouYu="kouyu";
    String YueDu="yuedu";
    String LessonSelect="lessonselect";//课程详情购买选择
    String LessonMain="lessonmain";

    String StudyPostDetailMore="studypostdetailmore";

    String PINPAIJIAOFU="pinpaijiaofu";

    String XUEQINGBAOGAO="xueqingbaogao";

    String XieZuo="xiezuo";

    String ZAIXIANBANJI="zaixianbanji";

    String WEIKETANG="weiketang";

    String GONGKAIKE="gongkaike";

    String TONGYONGPIAN="tongyongpian";



}
