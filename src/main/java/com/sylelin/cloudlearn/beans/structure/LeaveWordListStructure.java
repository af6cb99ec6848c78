/*
 * Adds nothing to BaseBean, since the class body is empty.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class LeaveWordListStructure extends BaseBean {
}
