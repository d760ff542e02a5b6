// Stand-in for the support library's ContextCompat (com.android.support:support-compat), which the served Polyv player
// SDK calls and no registry here serves; a Gradle build's Jetifier would point those calls at AndroidX, so this hands
// them on to androidx.core's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
