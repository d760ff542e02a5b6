/*
 * Method annotation, kept at run time, marking the handler for a denied permission request
 * identified by requestCode.
 */
package cn.jalsavel.util.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限拒绝回调方法-注解
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionFail {

    int requestCode();
}
