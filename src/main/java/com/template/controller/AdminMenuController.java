/*
 * Implements the admin role endpoints on two MyBatis-Plus services. AdminMenu rows form the role
 * hierarchy through parentId, and each role gets a PermissionSetting row linked by adminMenuId.
 * The two create methods and the paged list first load the caller's PermissionSetting by primary
 * key and check its roleManagement string. Creation then inserts the AdminMenu and then the
 * setting pointing at it, inside one transaction. The role tree is built in memory from every
 * AdminMenu row, starting at parent id 0.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.api.AdminMenuAPI;
import com.template.model.dto.SaveParentDto;
import com.template.model.dto.SaveSecondaryDto;
import com.template.model.pojo.AdminMenu;
import com.template.model.pojo.PermissionSetting;
import com.template.model.result.CommonResult;
import com.template.model.vo.AdminMenuTreeVo;
import com.template.services.AdminMenuService;
import com.template.services.PermissionSettingService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AdminMenuController implements AdminMenuAPI{

    @Autowired
    AdminMenuService adminMenuService;

    @Autowired
    PermissionSettingService permissionSettingService;

    /**
     * 添加一级菜单 (添加一级角色)
     * @param saveParentDto
     * @param bindingResult
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public CommonResult saveParent(SaveParentDto saveParentDto, BindingResult bindingResult) {
        // An empty body is refused before any lookup; otherwise the caller is identified by the
        // adminMenuId carried in the DTO.
        if (ObjectUtils.isEmpty(saveParentDto)){
            return CommonResult.fail();
        }
        //判断是否有权限
        int adminId = saveParentDto.getAdminMenuId();
        // The caller's PermissionSetting is fetched by primary key using that id, and if no row is
        // found the request is refused.
        PermissionSetting permissionSetting1 = permissionSettingService.getById(adminId);
        if (ObjectUtils.isEmpty(permissionSetting1)){
            return CommonResult.fail("非法进入");
        }else {
            String roleManagement = permissionSetting1.getRoleManagement();
            // Access is granted when roleManagement is exactly "0" or contains "1". For example,
            // "0" and "13" pass while "24" and null fail, and "10" passes because it contains "1".
            if (!"0".equals(roleManagement) && (roleManagement == null || !roleManagement.contains("1"))){
                return CommonResult.fail("此账号暂无该权限");
            }
        }
        String name = saveParentDto.getName();
        //判断表中是否有该角色
        LambdaQueryWrapper<AdminMenu> wrapperAm = new LambdaQueryWrapper<>();
        wrapperAm.eq(AdminMenu::getName, name);
        // Names must be unique across the whole table, whatever the parent, so an existing row
        // with this name stops the request before anything is written.
        AdminMenu one = adminMenuService.getOne(wrapperAm);
        if (ObjectUtils.isNotEmpty(one)){
            return CommonResult.fail("已有该角色");
        }
        //添加
        try {
            AdminMenu adminMenu = new AdminMenu();
            // Parent id 0 is where queryRoleTree starts, so this role appears at the root of
            // getRole's tree.
            adminMenu.setParentId(0);
            adminMenu.setName(name);
            adminMenuService.save(adminMenu);

            PermissionSetting permissionSetting = new PermissionSetting();
            // copyProperties also copies the DTO's adminMenuId, which is the caller's id. The next
            // line must therefore run afterwards so the setting points at the newly saved role,
            // relying on save having filled in its id.
            BeanUtils.copyProperties(saveParentDto, permissionSetting);
            permissionSetting.setAdminMenuId(adminMenu.getId());
            permissionSettingService.save(permissionSetting);
            return CommonResult.ok();
        }catch (Exception e){
            e.printStackTrace();
            // Because the exception is caught here, @Transactional alone would commit. Marking the
            // transaction rollback-only undoes the AdminMenu insert when the PermissionSetting
            // insert fails.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return CommonResult.fail();
        }
    }


    /**
     * 添加次级角色
     * @param saveSecondaryDto
     * @param bindingResult
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public CommonResult saveSecondary(SaveSecondaryDto saveSecondaryDto, BindingResult bindingResult) {
        // Uses the same emptiness, permission ("0" or containing "1") and unique-name checks as
        // saveParent.
        if (ObjectUtils.isEmpty(saveSecondaryDto)){
            return CommonResult.fail();
        }
        //判断是否有权限
        int adminId = saveSecondaryDto.getAdminMenuId();
        PermissionSetting permissionSetting1 = permissionSettingService.getById(adminId);
        if (ObjectUtils.isEmpty(permissionSetting1)){
            return CommonResult.fail("非法进入");
        }else {
            String roleManagement = permissionSetting1.getRoleManagement();
            if (!"0".equals(roleManagement) && (roleManagement == null || !roleManagement.contains("1"))){
                return CommonResult.fail("此账号暂无该权限");
            }
        }
        String name = saveSecondaryDto.getName();
        //判断表中是否有该角色
        LambdaQueryWrapper<AdminMenu> wrapperAm = new LambdaQueryWrapper<>();
        wrapperAm.eq(AdminMenu::getName, name);
        AdminMenu one = adminMenuService.getOne(wrapperAm);
        if (ObjectUtils.isNotEmpty(one)){
            return CommonResult.fail("已有该角色");
        }
        //添加
        try {
            AdminMenu adminMenu = new AdminMenu();
            // The parent comes from the DTO. If it matches neither 0 nor any role id, the row is
            // saved but queryRoleTree never reaches it.
            adminMenu.setParentId(saveSecondaryDto.getParentId());
            adminMenu.setName(name);
            adminMenuService.save(adminMenu);
            PermissionSetting permissionSetting = new PermissionSetting();

            BeanUtils.copyProperties(saveSecondaryDto, permissionSetting);
            permissionSetting.setAdminMenuId(adminMenu.getId());
            permissionSettingService.save(permissionSetting);
            return CommonResult.ok();
        }catch (Exception e){
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return CommonResult.fail();
        }
    }

    /**
     * 角色列表
     * @return
     */
    @Override
    public CommonResult getRole() {
        // An empty wrapper adds no conditions, so every AdminMenu row is loaded once and the tree
        // is assembled in memory.
        Wrapper<AdminMenu> wrapper = new LambdaQueryWrapper<>();
        List<AdminMenu> adminMenus = adminMenuService.list(wrapper);
        List<AdminMenuTreeVo> adminMenuTreeVos = queryRoleTree(0, adminMenus);
        return CommonResult.ok(adminMenuTreeVos);
    }

    /**
     * 管理端角色分页列表
     * @param adminMenuId
     * @param page
     * @param size
     * @param keyWord
     * @param startTime
     * @param endTime
     * @return
     */
    @Override
    public CommonResult adminListPage(int adminMenuId, int page, int size, String keyWord, String startTime, String endTime) {
        //判断是否有权限
        PermissionSetting permissionSetting = permissionSettingService.getById(adminMenuId);
        if (ObjectUtils.isEmpty(permissionSetting)){
            return CommonResult.fail("非法进入");
        }else {
            String roleManagement = permissionSetting.getRoleManagement();
            // Listing needs roleManagement to be "0" or to contain "4", so "14" passes and "12"
            // fails.
            if (!"0".equals(roleManagement) && (roleManagement == null || !roleManagement.contains("4"))){
                return CommonResult.fail("此账号暂无该权限");
            }
        }


        if (ObjectUtils.isEmpty(page) || page <= 0){
            page = 1;
        }
        if (ObjectUtils.isEmpty(size) || size <= 0){
            size = 10;
        }
        //先根据关键字和时间进行模糊查询(用like，between)
        LambdaQueryWrapper<AdminMenu> wrapperAM = new LambdaQueryWrapper<>();
        // Each condition applies only when its flag is true. The name LIKE runs only for a
        // non-empty keyWord, and the createTime BETWEEN only when both bounds are given, so
        // supplying just one leaves time unfiltered.
        wrapperAM.like(ObjectUtils.isNotEmpty(keyWord),AdminMenu::getName,keyWord)
                .between(ObjectUtils.isNotEmpty(startTime) && ObjectUtils.isNotEmpty(endTime),
                        AdminMenu::getCreateTime, startTime, endTime);

        //再分页查询
        IPage<AdminMenu> page1 = adminMenuService.page(new Page<>(page, size),wrapperAM);

        return CommonResult.ok(page1);
    }

    /**
     * Builds the children of parentID by filtering the full list on parentId and recursing on each
     * match's id, rescanning the whole list at every level. For rows (1, parent 0), (2, parent 1)
     * and (3, parent 0), a call with 0 returns [1 with children [2], 3].
     */
    private List<AdminMenuTreeVo> queryRoleTree(Integer parentID, List<AdminMenu> lists) {
        List<AdminMenuTreeVo> newTrees = new ArrayList<>();
        List<AdminMenu> datas = lists.stream().filter(e -> e.getParentId().equals(parentID)).collect(Collectors.toList());
        for (AdminMenu data : datas) {
            AdminMenuTreeVo item = AdminMenuTreeVo.builder()
                    .id(data.getId())
                    .parentId(data.getParentId())
                    .name(data.getName())
                    .build();
            List<AdminMenuTreeVo> news = queryRoleTree(item.getId(), lists);
            // 子集为空时不设置children
            if (news == null || news.size() == 0) {
                // Leaves are added without calling setChildren, so their children field is never
                // assigned here.
                newTrees.add(item);
                continue;
            }
            item.setChildren(news);
            newTrees.add(item);
        }
        return newTrees;
    }
}
