/*
 * Request body for adding a user; adminMenuId names the caller for the permission check.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 添加用户
 */
@Data
public class UsersDto {

    private Integer adminMenuId;

    private String name;

    private Integer usersMenuId;
}
