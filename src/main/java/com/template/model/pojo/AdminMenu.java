/*
 * Admin role row; parentId links each role to its parent in the role tree.
 */
package com.template.model.pojo;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 管理端角色
 */
@Data
public class AdminMenu {

    private Integer id;

    private Integer parentId;

    private String name;

    private LocalDateTime createTime;
}
