/*
 * Checks permission request results: true only when each entry equals PERMISSION_GRANTED, so an
 * empty array also returns true.
 */
package cn.jalsavel.util.permissiongen.internal;

import android.content.pm.PackageManager;

public class ValidateUtil {

    /**
     * 校验授权结果
     */
    public static boolean verifyGrants(int... grantResults){
        for (int result : grantResults){
            if (result != PackageManager.PERMISSION_GRANTED){

                return false;
            }
        }
        return true;
    }
}
