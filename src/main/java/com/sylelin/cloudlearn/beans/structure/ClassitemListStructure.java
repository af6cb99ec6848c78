package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * 学习任务列表
 */

public class ClassitemListStructure extends BaseBean {
}
