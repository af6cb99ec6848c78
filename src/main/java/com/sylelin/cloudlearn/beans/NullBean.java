/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.sylelin.cloudlearn.beans;

public class NullBean {
	// 空的Bean
}
