/*
 * Method annotation, kept at run time, marking the handler for a granted permission request
 * identified by requestCode.
 */
package cn.jalsavel.util.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限获取回调方法-注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionSuccess {

    int requestCode();
}
