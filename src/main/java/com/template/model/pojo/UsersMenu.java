/*
 * User role row; parentId 0 marks a root, and any other value names the parent role.
 */
package com.template.model.pojo;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 用户角色
 */
@Data
public class UsersMenu {

    private Integer id;

    private Integer parentId;

    private String name;

    private LocalDateTime createTime;
}
