/*
 * Runtime annotation on classes that lists the permission strings they declare as required,
 * readable through reflection.
 */
package cn.jalsavel.util.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowPermissions {  //所有需要的权限声明
    String[] value();
}
