/*
 * Looks up an admin role's permission row and decides whether a single right digit is granted in a
 * chosen column.
 */
package com.template.services;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.PermissionSettingMapper;
import com.template.model.pojo.PermissionSetting;
import com.template.model.result.CommonResult;

import java.util.function.Function;

import org.springframework.stereotype.Service;

@Service
public class PermissionSettingService extends ServiceImpl<PermissionSettingMapper, PermissionSetting> {

    /**
     * 判断管理端角色在该权限字段中是否有该权限: 有则返回 null, 否则返回失败结果
     */
    public CommonResult check(int adminMenuId, Function<PermissionSetting, String> management, String right) {
        PermissionSetting permissionSetting = getById(adminMenuId);
        // No row for the id, such as 999, means an unknown caller.
        if (ObjectUtils.isEmpty(permissionSetting)){
            return CommonResult.fail("非法进入");
        }
        String held = management.apply(permissionSetting);
        // The right is granted when the column is exactly 0 or contains the digit: held 14 allows
        // 4, held 2 refuses 4, and a null column refuses everything.
        if (!"0".equals(held) && (held == null || !held.contains(right))){
            return CommonResult.fail("此账号暂无该权限");
        }
        return null;
    }
}
