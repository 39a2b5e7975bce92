package com.template.services;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.PermissionSettingMapper;
import com.template.model.pojo.PermissionSetting;

import org.springframework.stereotype.Service;

@Service
public class PermissionSettingService extends ServiceImpl<PermissionSettingMapper, PermissionSetting> {
}
