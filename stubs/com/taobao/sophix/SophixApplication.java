// Stand-in for Aliyun Sophix hot fix: creates the @SophixEntry application, attaches it to the base context and
// makes it the process's application (LoadedApk, ActivityThread), as a patch loader does; no patch is loaded.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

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
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The framework stores this stub as the application again after attachBaseContext, so the real
        // application is put back in place before its onCreate runs.
        installRealApplication(realApplication, getBaseContext());
        realApplication.onCreate();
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
