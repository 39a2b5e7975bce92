/*
 * MyBatis-Plus base CRUD mapper for PermissionSetting rows, keyed by admin-menu id.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.PermissionSetting;

public interface PermissionSettingMapper extends BaseMapper<PermissionSetting> {
}
