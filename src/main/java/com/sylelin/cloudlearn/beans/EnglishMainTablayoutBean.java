package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 英语主页分类
 */
public class EnglishMainTablayoutBean implements Serializable {
}
