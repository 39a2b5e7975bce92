/*
 * Declares the user endpoints under /auto/users. A user can be created, and user details edited,
 * from JSON bodies. Users can be listed page by page with a keyword and a start/end time filter,
 * and deleted through a GET that takes both a user id and an admin menu id.
 */
package com.template.api;

import com.template.model.dto.UsersDetailsDto;
import com.template.model.dto.UsersDto;
import com.template.model.result.CommonResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/auto/users")
public interface UsersAPI {

    @PostMapping("/saveUsers")
    @ApiOperation(value = "添加用户", notes = "添加用户", httpMethod = "POST")
    CommonResult saveUsers(@RequestBody UsersDto usersDto, BindingResult bindingResult);

    @GetMapping("/getUsersPage")
    @ApiOperation(value = "用户分页", notes = "用户分页", httpMethod = "GET")
    CommonResult getUsersPage(int usersId, int page, int size, String keyWord, String startTime, String endTime);

    @PostMapping("/updateDetails")
    @ApiOperation(value = "用户编辑", notes = "用户编辑", httpMethod = "POST")
    CommonResult updateDetails(@RequestBody UsersDetailsDto usersDetailsDto, BindingResult bindingResult);

    /**
     * Deletion is mapped to GET, so both ids arrive as query parameters rather than in a body.
     */
    @GetMapping("/deleteUsers")
    @ApiOperation(value = "用户删除", notes = "用户删除", httpMethod = "GET")
    CommonResult deleteUsers(int usersId, int adminMenuId);
}
