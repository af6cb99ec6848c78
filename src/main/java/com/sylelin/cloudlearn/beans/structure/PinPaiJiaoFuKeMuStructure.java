package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 品牌教辅分类, 只用到{@link BaseBean}中的字段
 */
public class PinPaiJiaoFuKeMuStructure extends BaseBean {
}
