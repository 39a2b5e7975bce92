/*
 * Request body for a child admin role under parentId, with its two permission strings.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 添加次级角色
 */
@Data
public class SaveSecondaryDto {

    private Integer adminMenuId;

    private Integer parentId;

    private String name;

    private String roleManagement;

    private String userManagement;
}
