/*
 * Thin wrapper that turns JSON text into an instance of the given class through fastjson.
 */
package com.sylelin.cloudlearn.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson 的解析工具
 */
public class FastJsonUtils {

    /**
     * 把 JSON 文本解析成对象
     */
    public static <T> T toBean(String jsonString, Class<T> cls) {
        return JSON.parseObject(jsonString, cls);
    }
}
