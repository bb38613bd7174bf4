package com.jalrabex.task.api.models;

/**
 * The host's WeChat login result: code is the login code the server exchanges.
 */
public class Login {
    /**
     * The only field; this request carries no user or device id.
     */
    public String code;
}
