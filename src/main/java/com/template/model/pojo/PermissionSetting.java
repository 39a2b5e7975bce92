/*
 * Per-admin-role permission strings; the key is supplied on insert rather than generated, so it
 * equals the admin role's own id.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

/**
 * 角色权限与用户权限: "0" 全部权限, 否则为所持权限的数字
 */
@Data
public class PermissionSetting {

    @TableId(type = IdType.INPUT)
    private Integer adminMenuId;

    private String roleManagement;

    private String userManagement;
}
