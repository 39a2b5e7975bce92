package com.template.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.template.ApiTest;

import org.junit.jupiter.api.Test;

class UsersMenuControllerTest extends ApiTest {

    @Test
    void saveUserParentAndSecondaryBuildTheTree() throws Exception {
        post("/auto/users-menu/saveUserParent", "{\"adminMenuId\":1,\"name\":\"会员\"}")
                .andExpect(jsonPath("$.code").value(200));
        post("/auto/users-menu/saveUserParent", "{\"adminMenuId\":1,\"name\":\"会员\"}")
                .andExpect(jsonPath("$.msg").value("已有该角色"));
        post("/auto/users-menu/saveUserSecondary", "{\"adminMenuId\":1,\"parentId\":1,\"name\":\"银卡会员\"}")
                .andExpect(jsonPath("$.code").value(200));
        get("/auto/users-menu/getUserRole")
                .andExpect(jsonPath("$.data[?(@.id == 1)].children[*].name", hasItem("银卡会员")));
    }

    @Test
    void userListPage() throws Exception {
        post("/auto/users-menu/saveUserParent", "{\"adminMenuId\":1,\"name\":\"访客\"}");
        get("/auto/users-menu/userListPage?adminMenuId=1&page=0&size=0&keyWord=访客")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.size").value(10));
        get("/auto/users-menu/userListPage?adminMenuId=999&page=1&size=10")
                .andExpect(jsonPath("$.msg").value("非法进入"));
    }
}
