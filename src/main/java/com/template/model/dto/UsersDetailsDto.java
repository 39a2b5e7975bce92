/*
 * Request body for editing a user; id selects the row and adminMenuId is checked for rights.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 用户编辑
 */
@Data
public class UsersDetailsDto {

    private Integer adminMenuId;

    private Integer id;

    private String name;

    private Integer usersMenuId;
}
