/*
 * Declares no members of its own; instances carry only what BaseBean provides.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class SendTeacherStructure extends BaseBean {
}
