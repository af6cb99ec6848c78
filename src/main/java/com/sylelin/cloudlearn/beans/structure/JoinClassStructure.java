/*
 * Declares no fields or methods of its own and only inherits from BaseBean.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class JoinClassStructure extends BaseBean {
}
