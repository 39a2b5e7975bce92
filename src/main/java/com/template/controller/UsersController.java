/*
 * REST handlers for creating, paging, editing and deleting users. Each handler first asks
 * PermissionSettingService whether the caller's admin-menu id holds the right digit in its
 * userManagement string: 1 to add, 2 to edit, 3 to delete, 4 to list. If it does not, the handler
 * returns that refusal unchanged. Otherwise it copies the request into a Users entity and hands it
 * to UsersService, whose boolean result becomes ok or fail.
 */
package com.template.controller;

import com.template.api.UsersAPI;
import com.template.model.dto.UsersDetailsDto;
import com.template.model.dto.UsersDto;
import com.template.model.pojo.PermissionSetting;
import com.template.model.pojo.Users;
import com.template.model.result.CommonResult;
import com.template.services.PermissionSettingService;
import com.template.services.UsersService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UsersController implements UsersAPI{

    @Autowired
    UsersService usersService;

    @Autowired
    PermissionSettingService permissionSettingService;

    /**
     * 添加用户
     */
    @Override
    public CommonResult saveUsers(UsersDto usersDto, BindingResult bindingResult) {
        CommonResult refused = check(usersDto.getAdminMenuId(), "1");
        if (refused != null){
            return refused;
        }
        Users users = new Users();
        // Copies name and usersMenuId by matching property names; adminMenuId has no counterpart
        // in Users and is dropped, and id stays null.
        BeanUtils.copyProperties(usersDto, users);
        return usersService.save(users) ? CommonResult.ok() : CommonResult.fail();
    }

    /**
     * 用户分页, usersId 为调用者的管理端角色
     */
    @Override
    public CommonResult getUsersPage(int usersId, int page, int size, String keyWord, String startTime, String endTime) {
        CommonResult refused = check(usersId, "4");
        if (refused != null){
            return refused;
        }
        // A non-positive page or size falls back to the first page of ten rows, so page=0&size=0
        // becomes page 1, size 10.
        if (page <= 0){
            page = 1;
        }
        if (size <= 0){
            size = 10;
        }
        return CommonResult.ok(usersService.listPage(page, size, keyWord, startTime, endTime));
    }

    /**
     * 用户编辑
     */
    @Override
    public CommonResult updateDetails(UsersDetailsDto usersDetailsDto, BindingResult bindingResult) {
        CommonResult refused = check(usersDetailsDto.getAdminMenuId(), "2");
        if (refused != null){
            return refused;
        }
        Users users = new Users();
        BeanUtils.copyProperties(usersDetailsDto, users);
        // updateById returns false when no row has the given id, such as id 9999, and the caller
        // then sees code 500.
        return usersService.updateById(users) ? CommonResult.ok() : CommonResult.fail();
    }

    /**
     * 用户删除
     */
    @Override
    public CommonResult deleteUsers(int usersId, int adminMenuId) {
        CommonResult refused = check(adminMenuId, "3");
        if (refused != null){
            return refused;
        }
        return usersService.removeById(usersId) ? CommonResult.ok() : CommonResult.fail();
    }

    /**
     * Ties every check in this controller to the userManagement column; the right is a single
     * digit searched for inside that string.
     */
    private CommonResult check(int adminMenuId, String right) {
        return permissionSettingService.check(adminMenuId, PermissionSetting::getUserManagement, right);
    }
}
