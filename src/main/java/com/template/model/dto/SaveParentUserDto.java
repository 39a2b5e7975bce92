/*
 * Request body for a root user role: the caller's admin-menu id and the role name.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 添加一级用户角色
 */
@Data
public class SaveParentUserDto {

    private Integer adminMenuId;

    private String name;
}
