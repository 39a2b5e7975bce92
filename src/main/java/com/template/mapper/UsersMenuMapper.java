/*
 * MyBatis-Plus base CRUD mapper for UsersMenu rows, used by UsersMenuService.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.UsersMenu;

public interface UsersMenuMapper extends BaseMapper<UsersMenu> {
}
