/*
 * Pages Users rows by an optional name keyword and an optional creation-time range, on top of
 * MyBatis-Plus ServiceImpl.
 */
package com.template.services;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.UsersMapper;
import com.template.model.pojo.Users;

import org.springframework.stereotype.Service;

@Service
public class UsersService extends ServiceImpl<UsersMapper, Users> {

    /**
     * 根据关键字和时间分页查询用户
     */
    public IPage<Users> listPage(int page, int size, String keyWord, String startTime, String endTime) {
        LambdaQueryWrapper<Users> wrapperU = new LambdaQueryWrapper<>();
        // keyWord adds a name LIKE only when non-empty; the createTime range applies only when
        // both ends are non-empty, so a lone endTime is ignored.
        wrapperU.like(ObjectUtils.isNotEmpty(keyWord), Users::getName, keyWord)
                .between(ObjectUtils.isNotEmpty(startTime) && ObjectUtils.isNotEmpty(endTime),
                        Users::getCreateTime, startTime, endTime);
        // page and size must already be positive; the controller replaces non-positive values with
        // 1 and 10 before calling.
        return page(new Page<>(page, size), wrapperU);
    }
}
