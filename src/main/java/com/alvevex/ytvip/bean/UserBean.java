package com.alvevex.ytvip.bean;

public class UserBean {
}
