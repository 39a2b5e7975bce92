/*
 * Declares the user-role endpoints under /auto/users-menu, with the same shape as the admin role
 * API. It creates top-level and child user roles from JSON bodies, lists roles, and returns a
 * paged, filtered role list. Unlike the admin variant, the two create methods take no
 * BindingResult parameter.
 */
package com.template.api;

import com.template.model.dto.SaveParentUserDto;
import com.template.model.dto.SaveSecondaryUserDto;
import com.template.model.result.CommonResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/auto/users-menu")
public interface UsersMenuAPI {

    @PostMapping("/saveUserParent")
    @ApiOperation(value = "添加一级用户", notes = "添加一级用户", httpMethod = "POST")
    CommonResult saveUserParent(@RequestBody SaveParentUserDto saveParentUserDto);

    @PostMapping("/saveUserSecondary")
    @ApiOperation(value = "添加次级用户", notes = "添加次级用户", httpMethod = "POST")
    CommonResult saveUserSecondary(@RequestBody SaveSecondaryUserDto saveSecondaryUserDto);

    @GetMapping("/getUserRole")
    @ApiOperation(value = "角色列表", notes = "角色列表", httpMethod = "GET")
    CommonResult getUserRole();

    @GetMapping("/userListPage")
    @ApiOperation(value = "用户角色分页列表", notes = "用户角色分页列表", httpMethod = "GET")
    CommonResult userListPage(int adminMenuId, int page, int size, String keyWord, String startTime, String endTime);
}
