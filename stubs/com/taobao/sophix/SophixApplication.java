// Stand-in for Aliyun Sophix hot fix: creates the @SophixEntry application, attaches it to the base context and
// makes it the process's application (LoadedApk, ActivityThread, the application context, and the application of
// each activity that the host still attaches to this stub), as a patch loader does, with the process's own content
// providers up before the real application's onCreate; no patch is loaded.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        realApplication = createRealApplication();
        attachRealApplication(realApplication, base);
        installRealApplication(realApplication, base);
        registerActivityLifecycleCallbacks(new ActivityHandOver());
    }

    /**
     * The real application, as the application context is after the hand-over (content providers
     * and libraries ask for it before onCreate, when the host may still name this stub).
     */
    @Override
    public Context getApplicationContext() {
        return realApplication != null ? realApplication : super.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The framework stores this stub as the application again after attachBaseContext, so the real
        // application is put back in place before its onCreate runs.
        installRealApplication(realApplication, getBaseContext());
        startOwnProviders();
        realApplication.onCreate();
    }

    /**
     * The platform starts the manifest's content providers (library initialisers among them) before
     * the application's onCreate; asking for each one is a no-op there and starts it on a host that
     * creates providers only when first asked.
     */
    private void startOwnProviders() {
        ProviderInfo[] providers;
        try {
            providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (providers == null) {
            return;
        }
        for (ProviderInfo provider : providers) {
            ContentProviderClient client = getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]);
            if (client != null) {
                client.close();
            }
        }
    }

    public Application getRealApplication() {
        return realApplication;
    }

    private Application createRealApplication() {
        Class<? extends Application> entryClass = findEntryClass();
        if (entryClass == null) {
            throw new IllegalStateException("No @SophixEntry class in " + getClass().getName());
        }
        try {
            return entryClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + entryClass.getName(), e);
        }
    }

    private Class<? extends Application> findEntryClass() {
        for (Class<?> type = getClass(); type != null && type != SophixApplication.class; type = type.getSuperclass()) {
            SophixEntry own = type.getAnnotation(SophixEntry.class);
            if (own != null) {
                return own.value();
            }
            for (Class<?> nested : type.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }

    private static void attachRealApplication(Application application, Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(application, base);
            return;
        } catch (Exception ignored) {
        }
        try {
            Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBaseContext.setAccessible(true);
            attachBaseContext.invoke(application, base);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot attach " + application.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private void installRealApplication(Application application, Context base) {
        Context impl = base;
        while (impl instanceof ContextWrapper && ((ContextWrapper) impl).getBaseContext() != null) {
            impl = ((ContextWrapper) impl).getBaseContext();
        }
        try {
            Class<?> contextImplClass = Class.forName("android.app.ContextImpl");
            if (!contextImplClass.isInstance(impl)) {
                return;
            }
            Object loadedApk = getField(contextImplClass, impl, "mPackageInfo");
            if (loadedApk != null) {
                setField(loadedApk.getClass(), loadedApk, "mApplication", application);
            }
            Method setOuterContext = contextImplClass.getDeclaredMethod("setOuterContext", Context.class);
            setOuterContext.setAccessible(true);
            setOuterContext.invoke(impl, application);

            Object activityThread = getField(contextImplClass, impl, "mMainThread");
            if (activityThread == null) {
                Method current = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentActivityThread");
                current.setAccessible(true);
                activityThread = current.invoke(null);
            }
            if (activityThread != null) {
                Class<?> activityThreadClass = activityThread.getClass();
                setField(activityThreadClass, activityThread, "mInitialApplication", application);
                List<Application> all = (List<Application>) getField(activityThreadClass, activityThread, "mAllApplications");
                if (all != null) {
                    all.remove(this);
                    if (!all.contains(application)) {
                        all.add(application);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot install " + application.getClass().getName(), e);
        }
    }

    /**
     * A host that attaches an activity to this stub rather than to the process's application gets
     * the real application put in its place before the activity's onCreate.
     */
    private final class ActivityHandOver implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            try {
                setField(Activity.class, activity, "mApplication", realApplication);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot hand " + activity.getClass().getName() + " over", e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    private static Object getField(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
