/*
 * MyBatis-Plus base CRUD mapper for Users rows, used by UsersService.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.Users;

public interface UsersMapper extends BaseMapper<Users> {
}
