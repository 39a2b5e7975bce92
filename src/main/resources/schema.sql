CREATE TABLE IF NOT EXISTS admin_menu (
    id INT AUTO_INCREMENT PRIMARY KEY,
    parent_id INT NOT NULL DEFAULT 0,
    name VARCHAR(64) NOT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS permission_setting (
    admin_menu_id INT PRIMARY KEY,
    role_management VARCHAR(16),
    user_management VARCHAR(16)
);
INSERT IGNORE INTO admin_menu (id, parent_id, name) VALUES (1, 0, '超级管理员');
INSERT IGNORE INTO permission_setting (admin_menu_id, role_management, user_management) VALUES (1, '0', '0');
CREATE TABLE IF NOT EXISTS users_menu (
    id INT AUTO_INCREMENT PRIMARY KEY,
    parent_id INT NOT NULL DEFAULT 0,
    name VARCHAR(64) NOT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS users (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    users_menu_id INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
