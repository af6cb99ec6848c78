/*
 * Adds no fields or methods; an instance carries only BaseBean's own members.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class TeacherAnswerStructure extends BaseBean {
}
