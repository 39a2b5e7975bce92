/*
 * Drives the REST endpoints through MockMvc against an in-memory H2 database and asserts on the
 * code, msg and data fields of each response. The tests rely on a seeded admin role with id 1,
 * named 超级管理员, that sits at the root of the role tree and holds every right. Nothing clears data
 * between tests, so each test uses names of its own, which keeps keyword totals independent of run
 * order. Helpers post JSON, issue GETs and pull the first record id out of a paged response, so
 * later requests can target rows created earlier.
 */
package com.template;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 各接口测试: H2 (MySQL 模式) 代替数据库, MockMvc 调用真实控制器
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:template;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
@AutoConfigureMockMvc
class TemplateApplicationTests {

    @Autowired
    MockMvc mvc;

    /** json 中的单引号作双引号 */
    ResultActions post(String url, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }

    ResultActions get(String url) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get(url));
    }

    /** 分页结果中第一条记录的 id */
    int firstId(String pageUrl) throws Exception {
        // Reads the id of the first record; it throws when the page is empty, so the search
        // keyword must match a row already saved.
        return JsonPath.read(get(pageUrl).andReturn().getResponse().getContentAsString(), "$.data.records[0].id");
    }

    // 管理端角色 /auto/admin-menu

    @Test
    void saveParent() throws Exception {
        // 权限保存失败时角色一并回滚
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'一级','roleManagement':'12341234123412341'}");
        // Reuses the name 一级: a 200 here shows the first request left no 一级 role behind.
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'一级','roleManagement':'4'}")
                .andExpect(jsonPath("$.code").value(200));
        get("/auto/admin-menu/getRole").andExpect(jsonPath("$.data[*].name", hasItem("一级")));
    }

    @Test
    void saveSecondaryAndGetRoleTree() throws Exception {
        // Same pattern as saveParent, this time with the failing string in userManagement;
        // parentId 1 places 次级 under 超级管理员.
        post("/auto/admin-menu/saveSecondary", "{'adminMenuId':1,'parentId':1,'name':'次级','userManagement':'12341234123412341'}");
        post("/auto/admin-menu/saveSecondary", "{'adminMenuId':1,'parentId':1,'name':'次级','roleManagement':'1'}")
                .andExpect(jsonPath("$.code").value(200));
        get("/auto/admin-menu/getRole")
                .andExpect(jsonPath("$.data[0].name").value("超级管理员"))
                .andExpect(jsonPath("$.data[0].children[*].name", hasItem("次级")));
    }

    @Test
    void adminListPage() throws Exception {
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'分页甲','roleManagement':'0'}");
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'分页乙','roleManagement':'0'}");
        // Two roles match 分页: page 2 of size 1 yields the second, page 0 and size 0 fall back to
        // size 10, and a long-past range excludes rows created during the run.
        String url = "/auto/admin-menu/adminListPage?adminMenuId=1&keyWord=分页";
        get(url + "&page=2&size=1")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records[0].name").value("分页乙"));
        get(url + "&page=0&size=0").andExpect(jsonPath("$.data.size").value(10));
        get(url + "&page=1&size=10&startTime=2000-01-01 00:00:00&endTime=2000-01-02 00:00:00")
                .andExpect(jsonPath("$.data.total").value(0));
    }

    @Test
    void refusesUnknownCallerMissingRightAndTakenName() throws Exception {
        post("/auto/admin-menu/saveParent", "{'adminMenuId':999,'name':'无主'}")
                .andExpect(jsonPath("$.msg").value("非法进入"));
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'只读','roleManagement':'4'}");
        // The new role's id doubles as its permission-row key, so it can act as the caller;
        // holding only right 4, it lacks right 1.
        int readOnly = firstId("/auto/admin-menu/adminListPage?adminMenuId=1&page=1&size=10&keyWord=只读");
        post("/auto/admin-menu/saveSecondary", "{'adminMenuId':" + readOnly + ",'parentId':1,'name':'越权'}")
                .andExpect(jsonPath("$.msg").value("此账号暂无该权限"));
        // 超级管理员 already exists, so the duplicate-name check refuses it.
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'超级管理员'}")
                .andExpect(jsonPath("$.msg").value("已有该角色"));
    }

    // 用户角色 /auto/users-menu

    @Test
    void saveUserParentAndSecondaryBuildTheTree() throws Exception {
        post("/auto/users-menu/saveUserParent", "{'adminMenuId':1,'name':'会员'}").andExpect(jsonPath("$.code").value(200));
        post("/auto/users-menu/saveUserParent", "{'adminMenuId':1,'name':'会员'}").andExpect(jsonPath("$.msg").value("已有该角色"));
        // parentId 1 attaches to the users-menu row with id 1; the filter looks only at root
        // nodes, so that row must have parentId 0.
        post("/auto/users-menu/saveUserSecondary", "{'adminMenuId':1,'parentId':1,'name':'银卡会员'}")
                .andExpect(jsonPath("$.code").value(200));
        get("/auto/users-menu/getUserRole")
                .andExpect(jsonPath("$.data[?(@.id == 1)].children[*].name", hasItem("银卡会员")));
    }

    @Test
    void userListPage() throws Exception {
        // Saves one 访客 role; the requests below check the 1 and 10 defaults and that caller 999,
        // which has no permission row, is refused.
        post("/auto/users-menu/saveUserParent", "{'adminMenuId':1,'name':'访客'}");
        get("/auto/users-menu/userListPage?adminMenuId=1&page=0&size=0&keyWord=访客")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.size").value(10));
        get("/auto/users-menu/userListPage?adminMenuId=999&page=1&size=10")
                .andExpect(jsonPath("$.msg").value("非法进入"));
    }

    // 用户 /auto/users 与管理端用户页面 /auto/admin

    static final String USERS_PAGE = "/auto/users/getUsersPage?usersId=1&page=1&size=10&keyWord=";

    @Test
    void saveUsersThenPage() throws Exception {
        // usersMenuId is copied from the request into the stored user, as records[0] confirms;
        // usersId=1 is the caller's admin role.
        post("/auto/users/saveUsers", "{'adminMenuId':1,'name':'张三','usersMenuId':1}").andExpect(jsonPath("$.code").value(200));
        get("/auto/users/getUsersPage?usersId=1&page=0&size=0&keyWord=张三")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].usersMenuId").value(1));
    }

    @Test
    void updateDetails() throws Exception {
        post("/auto/users/saveUsers", "{'adminMenuId':1,'name':'李四'}");
        int id = firstId(USERS_PAGE + "李四");
        post("/auto/users/updateDetails", "{'adminMenuId':1,'id':" + id + ",'name':'李四改'}").andExpect(jsonPath("$.code").value(200));
        get(USERS_PAGE + "李四改").andExpect(jsonPath("$.data.total").value(1));
        // No user has id 9999, so updateById changes nothing and the response is code 500.
        post("/auto/users/updateDetails", "{'adminMenuId':1,'id':9999,'name':'无此人'}").andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void deleteUsers() throws Exception {
        post("/auto/users/saveUsers", "{'adminMenuId':1,'name':'王五'}");
        // The first delete removes the row; repeating it finds nothing and yields 500.
        String url = "/auto/users/deleteUsers?adminMenuId=1&usersId=" + firstId(USERS_PAGE + "王五");
        get(url).andExpect(jsonPath("$.code").value(200));
        get(url).andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void refusesRoleWithoutUserRight() throws Exception {
        // This role has full role rights but only the list right 4 for users, so saving a user,
        // which needs right 1, is refused.
        post("/auto/admin-menu/saveParent", "{'adminMenuId':1,'name':'只查用户','roleManagement':'0','userManagement':'4'}");
        int role = firstId("/auto/admin-menu/adminListPage?adminMenuId=1&page=1&size=10&keyWord=只查用户");
        post("/auto/users/saveUsers", "{'adminMenuId':" + role + ",'name':'越权'}").andExpect(jsonPath("$.msg").value("此账号暂无该权限"));
    }

    @Test
    void adminGetListPageDefaultsSize() throws Exception {
        // The /auto/admin listing finds the user just saved by its keyword, and size 0 falls back
        // to 10.
        post("/auto/users/saveUsers", "{'adminMenuId':1,'name':'控制台'}");
        get("/auto/admin/getListPage?page=0&size=0&keyWord=控制台")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.size").value(10));
    }
}
