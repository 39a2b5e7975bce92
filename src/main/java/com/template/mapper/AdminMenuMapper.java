/*
 * MyBatis-Plus base CRUD mapper for AdminMenu rows, used by AdminMenuService.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AdminMenu;

public interface AdminMenuMapper extends BaseMapper<AdminMenu> {
}
