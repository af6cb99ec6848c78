/*
 * Holds the custom permission name used by the push service as a constant.
 */
package com.sylelin.cloudlearn;

public final class Manifest {
    public static final class permission {
        /**
         * 个推服务使用的自定义权限
         */
        public static final String cloudlearn = "getui.permission.GetuiService.com.zhiwei.cloudlearn";
    }
}
