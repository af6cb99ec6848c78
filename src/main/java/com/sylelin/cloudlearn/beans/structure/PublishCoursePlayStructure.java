package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 直播课播放权限, 只用到{@link BaseBean}中的字段
 */
public class PublishCoursePlayStructure extends BaseBean {
}
