/*
 * Declares the role endpoints under /auto/admin-menu. Two POSTs create a top-level role or a child
 * role from a JSON body, one GET returns the role tree, and another GET returns a filtered, paged
 * role list. Spring applies these mappings to whichever controller implements the interface.
 */
package com.template.api;

import com.template.model.dto.SaveParentDto;
import com.template.model.dto.SaveSecondaryDto;
import com.template.model.result.CommonResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/auto/admin-menu")
public interface AdminMenuAPI {

    @PostMapping("/saveParent")
    @ApiOperation(value = "添加一级用户", notes = "添加一级用户", httpMethod = "POST")
    CommonResult saveParent(@RequestBody SaveParentDto saveParentDto, BindingResult bindingResult);

    /**
     * Each BindingResult must directly follow the body parameter it describes, otherwise Spring
     * rejects the handler signature.
     */
    @PostMapping("/saveSecondary")
    @ApiOperation(value = "添加次级用户", notes = "添加次级用户", httpMethod = "POST")
    CommonResult saveSecondary(@RequestBody SaveSecondaryDto saveSecondaryDto, BindingResult bindingResult);

    @GetMapping("/getRole")
    @ApiOperation(value = "角色列表", notes = "角色列表", httpMethod = "GET")
    CommonResult getRole();

    @GetMapping("/adminListPage")
    @ApiOperation(value = "管理端角色分页列表", notes = "管理端角色分页列表", httpMethod = "GET")
    CommonResult adminListPage(int adminMenuId, int page, int size, String keyWord, String startTime, String endTime);
}
