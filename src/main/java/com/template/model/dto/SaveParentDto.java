/*
 * Request body for adding a root admin role together with its two permission strings.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 添加一级角色
 */
@Data
public class SaveParentDto {

    private Integer adminMenuId;

    private String name;

    private String roleManagement;

    private String userManagement;
}
