/*
 * Service over AdminMenu rows; all its operations come from MyBatis-Plus ServiceImpl, and none are
 * added here.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AdminMenuMapper;
import com.template.model.pojo.AdminMenu;

import org.springframework.stereotype.Service;

@Service
public class AdminMenuService extends ServiceImpl<AdminMenuMapper, AdminMenu> {
}
