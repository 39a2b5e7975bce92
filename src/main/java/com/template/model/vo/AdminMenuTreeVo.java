/*
 * One node of a role tree; children holds nested nodes and is null for leaves as
 * UsersMenuController builds them.
 */
package com.template.model.vo;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 角色树
 */
@Data
@Builder
public class AdminMenuTreeVo {

    private Integer id;

    private Integer parentId;

    private String name;

    private List<AdminMenuTreeVo> children;
}
