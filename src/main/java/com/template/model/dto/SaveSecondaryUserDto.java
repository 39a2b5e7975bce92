/*
 * Request body for a child user role under parentId, plus the caller's admin-menu id.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 添加次级用户角色
 */
@Data
public class SaveSecondaryUserDto {

    private Integer adminMenuId;

    private Integer parentId;

    private String name;
}
