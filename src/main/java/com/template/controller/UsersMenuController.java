/*
 * Manages user-role records, which form a tree through parentId, with 0 marking a root. Adding a
 * role needs right 1 and paging roles needs right 4 in the caller's roleManagement string, checked
 * through PermissionSettingService. Listing the whole tree needs no caller id. Root and child
 * creation share one private save path, which rejects a name already present anywhere in the
 * table.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.api.UsersMenuAPI;
import com.template.model.dto.SaveParentUserDto;
import com.template.model.dto.SaveSecondaryUserDto;
import com.template.model.pojo.PermissionSetting;
import com.template.model.pojo.UsersMenu;
import com.template.model.result.CommonResult;
import com.template.model.vo.AdminMenuTreeVo;
import com.template.services.PermissionSettingService;
import com.template.services.UsersMenuService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UsersMenuController implements UsersMenuAPI{

    @Autowired
    UsersMenuService usersMenuService;

    @Autowired
    PermissionSettingService permissionSettingService;

    /**
     * 添加一级用户角色
     */
    @Override
    public CommonResult saveUserParent(SaveParentUserDto saveParentUserDto) {
        // Parent id 0 makes the new role a root, matching the value that tree starts from.
        return save(saveParentUserDto.getAdminMenuId(), 0, saveParentUserDto.getName());
    }

    /**
     * 添加次级用户角色
     */
    @Override
    public CommonResult saveUserSecondary(SaveSecondaryUserDto saveSecondaryUserDto) {
        return save(saveSecondaryUserDto.getAdminMenuId(), saveSecondaryUserDto.getParentId(), saveSecondaryUserDto.getName());
    }

    /**
     * 用户角色列表
     */
    @Override
    public CommonResult getUserRole() {
        // Loads every role once and builds the nested tree in memory from the roots down.
        return CommonResult.ok(tree(0, usersMenuService.list()));
    }

    /**
     * 用户角色分页列表
     */
    @Override
    public CommonResult userListPage(int adminMenuId, int page, int size, String keyWord, String startTime, String endTime) {
        CommonResult refused = permissionSettingService.check(adminMenuId, PermissionSetting::getRoleManagement, "4");
        if (refused != null){
            return refused;
        }
        if (page <= 0){
            page = 1;
        }
        if (size <= 0){
            size = 10;
        }
        LambdaQueryWrapper<UsersMenu> wrapperUm = new LambdaQueryWrapper<>();
        // Each condition applies only when its values are non-empty: keyWord adds a name LIKE, and
        // the createTime range applies only when both ends are given, so a lone startTime is
        // ignored.
        wrapperUm.like(ObjectUtils.isNotEmpty(keyWord), UsersMenu::getName, keyWord)
                .between(ObjectUtils.isNotEmpty(startTime) && ObjectUtils.isNotEmpty(endTime),
                        UsersMenu::getCreateTime, startTime, endTime);
        return CommonResult.ok(usersMenuService.page(new Page<>(page, size), wrapperUm));
    }

    /**
     * The name check covers the whole table, not only siblings, so a second 会员 is refused even
     * under a different parent.
     */
    private CommonResult save(Integer adminMenuId, Integer parentId, String name) {
        CommonResult refused = permissionSettingService.check(adminMenuId, PermissionSetting::getRoleManagement, "1");
        if (refused != null){
            return refused;
        }
        //判断表中是否有该角色
        if (usersMenuService.count(new LambdaQueryWrapper<UsersMenu>().eq(UsersMenu::getName, name)) > 0){
            return CommonResult.fail("已有该角色");
        }
        UsersMenu usersMenu = new UsersMenu();
        usersMenu.setParentId(parentId);
        usersMenu.setName(name);
        usersMenuService.save(usersMenu);
        return CommonResult.ok();
    }

    /**
     * Returns the children of parentId, each carrying its own subtree built by recursion; every
     * level rescans the full list, so the work grows with tree depth times list size.
     */
    private List<AdminMenuTreeVo> tree(Integer parentId, List<UsersMenu> usersMenus) {
        return usersMenus.stream().filter(e -> e.getParentId().equals(parentId)).map(e -> {
            List<AdminMenuTreeVo> children = tree(e.getId(), usersMenus);
            // 子集为空时不设置children
            return AdminMenuTreeVo.builder().id(e.getId()).parentId(e.getParentId()).name(e.getName())
                    .children(children.isEmpty() ? null : children).build();
        }).collect(Collectors.toList());
    }
}
