/*
 * Uniform response envelope: a success carries code 200, the message 成功 and optional data, while a
 * failure carries code 500, a message and null data. The no-argument factories delegate to the
 * one-argument ones.
 */
package com.template.model.result;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一返回结果
 */
@Data
@AllArgsConstructor
public class CommonResult {

    private Integer code;

    private String msg;

    private Object data;

    public static CommonResult ok() {
        return ok(null);
    }

    public static CommonResult ok(Object data) {
        return new CommonResult(200, "成功", data);
    }

    public static CommonResult fail() {
        return fail("失败");
    }

    public static CommonResult fail(String msg) {
        return new CommonResult(500, msg, null);
    }
}
