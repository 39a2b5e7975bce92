package com.template.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.template.ApiTest;

import org.junit.jupiter.api.Test;

class AdminMenuControllerTest extends ApiTest {

    @Test
    void saveParent() throws Exception {
        post("/auto/admin-menu/saveParent", "{\"adminMenuId\":1,\"name\":\"一级\",\"roleManagement\":\"4\"}")
                .andExpect(jsonPath("$.code").value(200));
        get("/auto/admin-menu/adminListPage?adminMenuId=1&page=1&size=10&keyWord=一级")
                .andExpect(jsonPath("$.data.records[0].parentId").value(0));
    }

    @Test
    void saveSecondaryAndGetRoleTree() throws Exception {
        post("/auto/admin-menu/saveSecondary", "{\"adminMenuId\":1,\"parentId\":1,\"name\":\"次级\",\"roleManagement\":\"1\"}")
                .andExpect(jsonPath("$.code").value(200));
        get("/auto/admin-menu/getRole")
                .andExpect(jsonPath("$.data[0].name").value("超级管理员"))
                .andExpect(jsonPath("$.data[0].children[*].name", hasItem("次级")));
    }

    @Test
    void adminListPage() throws Exception {
        for (String name : new String[]{"分页甲", "分页乙"}) {
            post("/auto/admin-menu/saveParent", "{\"adminMenuId\":1,\"name\":\"" + name + "\",\"roleManagement\":\"0\"}");
        }
        get("/auto/admin-menu/adminListPage?adminMenuId=1&page=2&size=1&keyWord=分页")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records[0].name").value("分页乙"));
        get("/auto/admin-menu/adminListPage?adminMenuId=1&page=0&size=0&keyWord=分页")
                .andExpect(jsonPath("$.data.size").value(10));
        get("/auto/admin-menu/adminListPage?adminMenuId=1&page=1&size=10&keyWord=分页&startTime=2000-01-01 00:00:00&endTime=2000-01-02 00:00:00")
                .andExpect(jsonPath("$.data.total").value(0));
    }

    @Test
    void refusesUnknownCallerMissingRightAndTakenName() throws Exception {
        post("/auto/admin-menu/saveParent", "{\"adminMenuId\":999,\"name\":\"无主\"}")
                .andExpect(jsonPath("$.msg").value("非法进入"));
        post("/auto/admin-menu/saveParent", "{\"adminMenuId\":1,\"name\":\"只读\",\"roleManagement\":\"4\"}");
        String page = get("/auto/admin-menu/adminListPage?adminMenuId=1&page=1&size=10&keyWord=只读")
                .andReturn().getResponse().getContentAsString();
        int readOnly = JsonPath.read(page, "$.data.records[0].id");
        post("/auto/admin-menu/saveSecondary", "{\"adminMenuId\":" + readOnly + ",\"parentId\":1,\"name\":\"越权\"}")
                .andExpect(jsonPath("$.msg").value("此账号暂无该权限"));
        post("/auto/admin-menu/saveParent", "{\"adminMenuId\":1,\"name\":\"超级管理员\"}")
                .andExpect(jsonPath("$.msg").value("已有该角色"));
    }
}
