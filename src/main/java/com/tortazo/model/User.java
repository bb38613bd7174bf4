package com.tortazo.model;

/**
 * 第三方登录的结果
 */
public class User {
    /**
     * 登录授权返回的code，由服务端换取用户信息
     */
    public String code;
}
