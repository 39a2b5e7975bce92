/*
 * User row; usersMenuId points at the user's role, and createTime drives the date filter when
 * paging.
 */
package com.template.model.pojo;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 用户
 */
@Data
public class Users {

    private Integer id;

    private String name;

    private Integer usersMenuId;

    private LocalDateTime createTime;
}
