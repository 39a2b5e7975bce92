/*
 * Service over UsersMenu rows; all its operations come from MyBatis-Plus ServiceImpl, and none are
 * added here.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.UsersMenuMapper;
import com.template.model.pojo.UsersMenu;

import org.springframework.stereotype.Service;

@Service
public class UsersMenuService extends ServiceImpl<UsersMenuMapper, UsersMenu> {
}
