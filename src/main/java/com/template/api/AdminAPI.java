/*
 * Declares the admin listing endpoint, a GET at /auto/admin/getListPage that takes page, size and
 * a keyword filter.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/auto/admin")
public interface AdminAPI {

    /**
     * The interface-level prefix combines with this path, and an implementing controller inherits
     * both.
     */
    @GetMapping("/getListPage")
    @ApiOperation(value = "管理端用户页面展示", notes = "管理端用户页面展示", httpMethod = "GET")
    CommonResult getListPage(int page, int size, String keyWord);
}
