/*
 * Serves the admin listing endpoint. It normalises the paging parameters, delegates to
 * UsersService.listPage and wraps the result in a successful CommonResult.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.template.api.AdminAPI;
import com.template.model.result.CommonResult;
import com.template.services.UsersService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AdminController implements AdminAPI{

    @Autowired
    UsersService usersService;

    /**
     * 管理端页面展示
     * @param page
     * @param size
     * @param keyWord
     * @return
     */
    @Override
    public CommonResult getListPage(int page, int size, String keyWord) {
        // Non-positive values fall back to defaults, so a request with page=0 and size=-5 is
        // served as page 1 with 10 rows.
        if (ObjectUtils.isEmpty(page) || page <= 0){
            page = 1;
        }
        if (ObjectUtils.isEmpty(size) || size <= 0){
            size = 10;
        }




        // Only the keyword is forwarded as a filter, and the last two listPage arguments are
        // passed as null.
        return CommonResult.ok(usersService.listPage(page, size, keyWord, null, null));
    }
}
