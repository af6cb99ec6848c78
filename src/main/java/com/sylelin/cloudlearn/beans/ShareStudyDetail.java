/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.sylelin.cloudlearn.beans;

public class ShareStudyDetail {
}
