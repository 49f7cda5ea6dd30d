package sample.com.wisdomhealth.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host side: every Robolectric test starts a new Application, but ARouter keeps its state in statics
 * and would go on routing through the last test's application. Its state is forgotten first, then the
 * real init runs.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ARouter.class, "instance", null);
        Class<?> inner = ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(inner, "hasInit", false);
        ReflectionHelpers.setStaticField(inner, "instance", null);
        Class<?> warehouse = ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.core.Warehouse");
        ReflectionHelpers.callStaticMethod(warehouse, "clear");
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }
}
